/*
 * Stands in for Realm's io.realm.internal.Table (no registry serves Realm): one model's rows in
 * memory, with the columns its proxy's initTable adds.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Table {

    private final ImplicitTransaction store;
    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    private final List<Table> linkTargets = new ArrayList<Table>();
    // One array of cells per row; a LIST cell holds the target rows' indexes. Links keep row
    // indexes, so a deleted row leaves null in its place and no later row moves.
    private final List<Object[]> rows = new ArrayList<Object[]>();

    Table(ImplicitTransaction store, String name) {
        this.store = store;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return addColumn(type, name, isNullable, null);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, false, target);
    }

    private long addColumn(RealmFieldType type, String name, boolean isNullable, Table target) {
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        linkTargets.add(target);
        return columnNames.size() - 1;
    }

    /**
     * Only "" (no primary key) is asked for: rows are found by query, not by key.
     */
    public void setPrimaryKey(String columnName) {
        // Any real column name throws here, unlike Realm, which makes that column the table's
        // primary key.
        if (!columnName.isEmpty()) {
            throw new UnsupportedOperationException("Primary keys are not kept by this Realm");
        }
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long column) {
        return columnNames.get((int) column);
    }

    public RealmFieldType getColumnType(long column) {
        return columnTypes.get((int) column);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public boolean isColumnNullable(long column) {
        return columnNullable.get((int) column);
    }

    public Table getLinkTarget(long column) {
        return linkTargets.get((int) column);
    }

    public boolean hasSameSchema(Table other) {
        if (!columnNames.equals(other.columnNames) || !columnTypes.equals(other.columnTypes)) {
            return false;
        }
        for (int i = 0; i < linkTargets.size(); i++) {
            Table mine = linkTargets.get(i);
            Table theirs = other.linkTargets.get(i);
            if (mine != null && !mine.getName().equals(theirs.getName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds a row of nulls and empty link lists and returns its index.
     */
    public long addEmptyRow() {
        store.checkWrite();
        Object[] cells = new Object[columnNames.size()];
        for (int i = 0; i < cells.length; i++) {
            if (columnTypes.get(i) == RealmFieldType.LIST) {
                cells[i] = new ArrayList<Long>();
            }
        }
        rows.add(cells);
        return rows.size() - 1;
    }

    /**
     * The number of row indexes given out, deleted rows included.
     */
    public long getRowSlots() {
        return rows.size();
    }

    public boolean isRowAttached(long row) {
        return row >= 0 && row < rows.size() && rows.get((int) row) != null;
    }

    /**
     * Deletes a row and every link to it; the other rows keep their indexes.
     */
    public void removeRow(long row) {
        store.checkWrite();
        cells(row);
        // Realm moves or shifts rows on delete, so other indexes can change there; here every
        // other row keeps its index.
        rows.set((int) row, null);
        for (Table table : store.getTables()) {
            table.dropLinksTo(this, row);
        }
    }

    @SuppressWarnings("unchecked")
    private void dropLinksTo(Table target, long row) {
        for (int column = 0; column < linkTargets.size(); column++) {
            if (linkTargets.get(column) != target) {
                continue;
            }
            for (Object[] cells : rows) {
                if (cells != null) {
                    List<Long> links = (List<Long>) cells[column];
                    while (links.remove(Long.valueOf(row))) {
                    }
                }
            }
        }
    }

    Object get(long row, long column) {
        return cells(row)[(int) column];
    }

    void set(long row, long column, Object value) {
        store.checkWrite();
        cells(row)[(int) column] = value;
    }

    void checkWrite() {
        store.checkWrite();
    }

    private Object[] cells(long row) {
        if (!isRowAttached(row)) {
            throw new IllegalStateException("Row " + row + " of " + name + " has been deleted");
        }
        return rows.get((int) row);
    }
}
