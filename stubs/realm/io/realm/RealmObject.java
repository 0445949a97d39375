/*
 * Stands in for Realm's io.realm.RealmObject (no registry serves Realm): base of the models. An
 * object made with new is unmanaged (row and realm null) and keeps its own fields; a managed one
 * is a generated proxy whose accessors go to its row.
 */
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Row row;
    protected Realm realm;

    /**
     * True while this is a managed object whose row has not been deleted.
     */
    public boolean isValid() {
        return row != null && row.isAttached();
    }
}
