/*
 * Stands in for Realm's io.realm.internal.Row (no registry serves Realm): the row a managed object
 * reads and writes its fields in.
 */
package io.realm.internal;

import java.util.List;

/**
 * Only string, binary and link-list cells; Realm's Row also reads numbers, booleans and dates.
 */
public class Row {

    private final Table table;
    private final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isAttached() {
        return table.isRowAttached(index);
    }

    public String getString(long column) {
        return (String) table.get(index, column);
    }

    public void setString(long column, String value) {
        table.set(index, column, value);
    }

    public byte[] getBinaryByteArray(long column) {
        byte[] value = (byte[]) table.get(index, column);
        return value == null ? null : value.clone();
    }

    public void setBinaryByteArray(long column, byte[] value) {
        table.set(index, column, value == null ? null : value.clone());
    }

    public void setNull(long column) {
        table.set(index, column, null);
    }

    @SuppressWarnings("unchecked")
    public LinkView getLinkList(long column) {
        return new LinkView(table.getLinkTarget(column), (List<Long>) table.get(index, column));
    }
}
