/*
 * Stands in for Realm's io.realm.RealmResults (no registry serves Realm): the live result of a
 * query. Its size and items follow later writes, and clear() deletes its objects from the Realm.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.realm.get(query.clazz, query.rows().get(location));
    }

    @Override
    public int size() {
        return query.rows().size();
    }

    /**
     * Deletes every object these results hold; needs a write transaction.
     */
    @Override
    public void clear() {
        query.realm.checkWrite();
        List<Long> rows = query.rows();
        for (Long row : rows) {
            query.realm.table(query.clazz).removeRow(row);
        }
    }
}
