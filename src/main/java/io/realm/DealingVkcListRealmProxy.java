/*
 * A Realm proxy for DealingVkcList that stores both string fields in a table row instead of in
 * Java fields. Static helpers create or validate the "class_DealingVkcList" table, build objects
 * from JSON objects or streams, copy objects into a Realm and produce detached unmanaged copies.
 * Column positions are resolved once into DealingVkcListColumnInfo and shared by the accessors.
 * Each accessor checks that the Realm is still usable before touching the row. Equality and
 * hashing are based on the Realm path, table name and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldelin.retailsurvey.RealPojo.DealingVkcList;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DealingVkcListRealmProxy extends DealingVkcList
    implements RealmObjectProxy {

    /**
     * Holds the column index of each field, looked up by name in the given table, and registers
     * the name-to-index map with the base ColumnInfo.
     */
    static final class DealingVkcListColumnInfo extends ColumnInfo {

        public final long vkc_brand_idIndex;
        public final long vkc_brand_nameIndex;

        DealingVkcListColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.vkc_brand_idIndex = getValidColumnIndex(path, table, "DealingVkcList", "vkc_brand_id");
            indicesMap.put("vkc_brand_id", this.vkc_brand_idIndex);
            this.vkc_brand_nameIndex = getValidColumnIndex(path, table, "DealingVkcList", "vkc_brand_name");
            indicesMap.put("vkc_brand_name", this.vkc_brand_nameIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final DealingVkcListColumnInfo columnInfo;

    /**
     * Kept unmodifiable because getFieldNames returns this same list to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("vkc_brand_id");
        fieldNames.add("vkc_brand_name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DealingVkcListRealmProxy(ColumnInfo columnInfo) {
        // The cast fails with ClassCastException if this is given column info built for another
        // class.
        this.columnInfo = (DealingVkcListColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getVkc_brand_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.vkc_brand_idIndex);
    }

    @Override
    public void setVkc_brand_id(String value) {
        realm.checkIfValid();
        // Null is written with setNull, which works because initTable creates both columns as
        // nullable.
        if (value == null) {
            row.setNull(columnInfo.vkc_brand_idIndex);
        } else {
            row.setString(columnInfo.vkc_brand_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getVkc_brand_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.vkc_brand_nameIndex);
    }

    @Override
    public void setVkc_brand_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.vkc_brand_nameIndex);
        } else {
            row.setString(columnInfo.vkc_brand_nameIndex, value);
        }
    }

    /**
     * Creates the table with two nullable string columns only when it is absent; an existing table
     * is returned without any schema check, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DealingVkcList")) {
            Table table = transaction.getTable("class_DealingVkcList");
            table.addColumn(RealmFieldType.STRING, "vkc_brand_id", true);
            table.addColumn(RealmFieldType.STRING, "vkc_brand_name", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_DealingVkcList");
    }

    public static DealingVkcListColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DealingVkcList")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "The DealingVkcList class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DealingVkcList");
        final long columnCount = table.getColumnCount();
        // The column count is checked before any field. For example, a table with three columns
        // fails here with "expected 2 but was 3".
        if (columnCount != 2) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collecting name-to-type pairs makes the checks below independent of column order.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability checks need its resolved column
        // indexes.
        final DealingVkcListColumnInfo columnInfo = new DealingVkcListColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("vkc_brand_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'vkc_brand_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vkc_brand_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'vkc_brand_id' in existing Realm file.");
        }
        // Both columns must be nullable, since the setters and JSON loaders may write null.
        if (!table.isColumnNullable(columnInfo.vkc_brand_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'vkc_brand_id' is required. Either set @Required to field 'vkc_brand_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("vkc_brand_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'vkc_brand_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vkc_brand_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'vkc_brand_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vkc_brand_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'vkc_brand_name' is required. Either set @Required to field 'vkc_brand_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static DealingVkcList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row is created on every call whatever the update flag says.
        DealingVkcList obj = realm.createObject(DealingVkcList.class);
        // A missing key leaves the field unset, while an explicit JSON null stores null. For
        // example, {"vkc_brand_name":null} sets the name to null and leaves the id alone.
        if (json.has("vkc_brand_id")) {
            if (json.isNull("vkc_brand_id")) {
                obj.setVkc_brand_id(null);
            } else {
                obj.setVkc_brand_id((String) json.getString("vkc_brand_id"));
            }
        }
        if (json.has("vkc_brand_name")) {
            if (json.isNull("vkc_brand_name")) {
                obj.setVkc_brand_name(null);
            } else {
                obj.setVkc_brand_name((String) json.getString("vkc_brand_name"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DealingVkcList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DealingVkcList obj = realm.createObject(DealingVkcList.class);
        // The reader must be positioned at the start of an object, and keys other than the two
        // fields are skipped.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("vkc_brand_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed explicitly; otherwise the next nextName
                    // call would still be looking at it.
                    reader.skipValue();
                    obj.setVkc_brand_id(null);
                } else {
                    obj.setVkc_brand_id((String) reader.nextString());
                }
            } else if (name.equals("vkc_brand_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setVkc_brand_name(null);
                } else {
                    obj.setVkc_brand_name((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static DealingVkcList copyOrUpdate(Realm realm, DealingVkcList object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same path is returned as is. Unmanaged
        // objects, which have no realm, and objects from other Realms are copied into a new row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static DealingVkcList copy(Realm realm, DealingVkcList newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        DealingVkcList realmObject = realm.createObject(DealingVkcList.class);
        // The cache maps the source object to its new managed row so that callers can find the
        // copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setVkc_brand_id(newObject.getVkc_brand_id());
        realmObject.setVkc_brand_name(newObject.getVkc_brand_name());
        return realmObject;
    }

    public static DealingVkcList createDetachedCopy(DealingVkcList realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Returns null once the requested depth is exceeded, or when there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DealingVkcList unmanagedObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        // If the cached copy was made at this depth or shallower, it is reused as is. Otherwise
        // its minDepth is lowered and its fields are filled in again; for example, a copy cached
        // at depth 2 and met again at depth 1 is refreshed with minDepth set to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DealingVkcList)cachedObject.object;
            } else {
                unmanagedObject = (DealingVkcList)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new DealingVkcList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setVkc_brand_id(realmObject.getVkc_brand_id());
        unmanagedObject.setVkc_brand_name(realmObject.getVkc_brand_name());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checking validity first avoids reading a row that was deleted or whose Realm has closed.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DealingVkcList = [");
        stringBuilder.append("{vkc_brand_id:");
        stringBuilder.append(getVkc_brand_id() != null ? getVkc_brand_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vkc_brand_name:");
        stringBuilder.append(getVkc_brand_name() != null ? getVkc_brand_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from row identity to match equals, so two rows holding identical
        // values hash differently.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its two halves; an index of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes must match exactly, an unmanaged DealingVkcList is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DealingVkcListRealmProxy aDealingVkcList = (DealingVkcListRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDealingVkcList.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDealingVkcList.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDealingVkcList.row.getIndex()) return false;

        return true;
    }

    /**
     * The "class_" prefix matches the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_DealingVkcList";
    }
}
