/*
 * Stands in for Realm's io.realm.internal.ColumnInfo (no registry serves Realm): base of each
 * proxy's column info, the index of every field's column in its table.
 */
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    private Map<String, Long> indicesMap = new HashMap<String, Long>();

    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        long index = table.getColumnIndex(columnName);
        if (index == -1) {
            throw new RealmMigrationNeededException(realmPath, "Field '" + columnName + "' not found for type " + className);
        }
        return index;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }

    /**
     * The column of a field by its name, or -1 if the model has no such field.
     */
    public long getColumnIndex(String fieldName) {
        Long index = indicesMap.get(fieldName);
        return index == null ? -1 : index;
    }
}
