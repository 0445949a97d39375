/*
 * Stands in for Realm's io.realm.RealmQuery (no registry serves Realm): the objects of one model
 * whose string fields equal the given values.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    final Realm realm;
    final Class<E> clazz;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<String> values = new ArrayList<String>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Only string equality, joined by AND; Realm's query also takes other types and conditions.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        long column = realm.columnInfo(clazz).getColumnIndex(fieldName);
        if (column == -1) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
        }
        columns.add(column);
        values.add(value);
        return this;
    }

    /**
     * Live results: they run this query again each time they are read.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(this);
    }

    public E findFirst() {
        List<Long> rows = rows();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0));
    }

    /**
     * Indexes of the matching rows, in the order they were made.
     */
    List<Long> rows() {
        Table table = realm.table(clazz);
        List<Long> rows = new ArrayList<Long>();
        for (long index = 0; index < table.getRowSlots(); index++) {
            if (table.isRowAttached(index) && matches(new Row(table, index))) {
                rows.add(index);
            }
        }
        return rows;
    }

    private boolean matches(Row row) {
        for (int i = 0; i < columns.size(); i++) {
            String stored = row.getString(columns.get(i));
            String wanted = values.get(i);
            if (stored == null ? wanted != null : !stored.equals(wanted)) {
                return false;
            }
        }
        return true;
    }
}
