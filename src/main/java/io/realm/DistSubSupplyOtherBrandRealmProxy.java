/*
 * Backs a FastMovingGents-like pair of strings, DistSubSupplyOtherBrand, with one row of the
 * class_DistSubSupplyOtherBrand table, so each getter and setter reads or writes that stored row
 * directly. validateTable checks the table in an existing Realm file and returns the column
 * indices, and the constructor keeps them. After checking that the Realm is still usable, each
 * accessor reaches its column through those indices. The static helpers create managed rows from
 * JSON or from another object, and createDetachedCopy copies a row back into a plain object.
 * Equality and hash follow the row's place in the file, not its field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldelin.retailsurvey.RealPojo.DistSubSupplyOtherBrand;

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

public class DistSubSupplyOtherBrandRealmProxy extends DistSubSupplyOtherBrand
    implements RealmObjectProxy {

    /**
     * Holds the column indices of the two fields, looked up by name once per table so the
     * accessors never search for a column. indicesMap holds the same indices keyed by field name.
     */
    static final class DistSubSupplyOtherBrandColumnInfo extends ColumnInfo {

        public final long name_dist_sub_otherIndex;
        public final long name_brand_otherIndex;

        DistSubSupplyOtherBrandColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.name_dist_sub_otherIndex = getValidColumnIndex(path, table, "DistSubSupplyOtherBrand", "name_dist_sub_other");
            indicesMap.put("name_dist_sub_other", this.name_dist_sub_otherIndex);
            this.name_brand_otherIndex = getValidColumnIndex(path, table, "DistSubSupplyOtherBrand", "name_brand_other");
            indicesMap.put("name_brand_other", this.name_brand_otherIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once by the constructor and read by every getter and setter for its column index.
     */
    private final DistSubSupplyOtherBrandColumnInfo columnInfo;

    /**
     * Lists the field names in the order initTable adds the columns. The list is made unmodifiable
     * so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name_dist_sub_other");
        fieldNames.add("name_brand_other");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast fails unless the ColumnInfo passed in is the DistSubSupplyOtherBrandColumnInfo
     * built for this table, normally the one validateTable returned.
     */
    DistSubSupplyOtherBrandRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DistSubSupplyOtherBrandColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getName_dist_sub_other() {
        // checkIfValid runs before every row access, so a closed Realm fails at the call instead
        // of reading a stale row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.name_dist_sub_otherIndex);
    }

    @Override
    public void setName_dist_sub_other(String value) {
        realm.checkIfValid();
        // A null value becomes a column null, which the nullable column accepts. Any other string,
        // including an empty one, is stored as given.
        if (value == null) {
            row.setNull(columnInfo.name_dist_sub_otherIndex);
        } else {
            row.setString(columnInfo.name_dist_sub_otherIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getName_brand_other() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.name_brand_otherIndex);
    }

    @Override
    public void setName_brand_other(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.name_brand_otherIndex);
        } else {
            row.setString(columnInfo.name_brand_otherIndex, value);
        }
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Builds the table only when the file lacks it: getTable returns a new table, and both
        // string columns are added as nullable (the true argument), the same nullability
        // validateTable later requires. If the table already exists it is returned unchanged, and
        // its columns are not checked.
        if (!transaction.hasTable("class_DistSubSupplyOtherBrand")) {
            Table table = transaction.getTable("class_DistSubSupplyOtherBrand");
            table.addColumn(RealmFieldType.STRING, "name_dist_sub_other", true);
            table.addColumn(RealmFieldType.STRING, "name_brand_other", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_DistSubSupplyOtherBrand");
    }

    public static DistSubSupplyOtherBrandColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DistSubSupplyOtherBrand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DistSubSupplyOtherBrand class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DistSubSupplyOtherBrand");
        final long columnCount = table.getColumnCount();
        // The count is checked first, so an extra or missing column fails before any name is
        // looked up; three columns, for example, give "expected 2 but was 3".
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + columnCount);
        }
        // Maps each column name to its type, so the checks below test presence and type by name
        // whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final DistSubSupplyOtherBrandColumnInfo columnInfo = new DistSubSupplyOtherBrandColumnInfo(transaction.getPath(), table);

        // Each field is checked in turn for presence, then STRING type, then nullability. The
        // first failure throws, naming that field.
        if (!columnTypes.containsKey("name_dist_sub_other")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name_dist_sub_other' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name_dist_sub_other") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name_dist_sub_other' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.name_dist_sub_otherIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name_dist_sub_other' is required. Either set @Required to field 'name_dist_sub_other' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("name_brand_other")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name_brand_other' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name_brand_other") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name_brand_other' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.name_brand_otherIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name_brand_other' is required. Either set @Required to field 'name_brand_other' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static DistSubSupplyOtherBrand createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed row is created at once, so an open write transaction on realm is needed. A
        // key absent from json leaves its field as createObject made it, while a key holding JSON
        // null sets the column to null.
        DistSubSupplyOtherBrand obj = realm.createObject(DistSubSupplyOtherBrand.class);
        if (json.has("name_dist_sub_other")) {
            if (json.isNull("name_dist_sub_other")) {
                obj.setName_dist_sub_other(null);
            } else {
                obj.setName_dist_sub_other((String) json.getString("name_dist_sub_other"));
            }
        }
        if (json.has("name_brand_other")) {
            if (json.isNull("name_brand_other")) {
                obj.setName_brand_other(null);
            } else {
                obj.setName_brand_other((String) json.getString("name_brand_other"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DistSubSupplyOtherBrand createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DistSubSupplyOtherBrand obj = realm.createObject(DistSubSupplyOtherBrand.class);
        // Reads one JSON object whose keys may come in any order. Unknown names are skipped along
        // with their whole value, and a repeated name overwrites the earlier value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name_dist_sub_other")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed here, or the next nextName call would land
                    // on a value instead of a name.
                    reader.skipValue();
                    obj.setName_dist_sub_other(null);
                } else {
                    obj.setName_dist_sub_other((String) reader.nextString());
                }
            } else if (name.equals("name_brand_other")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName_brand_other(null);
                } else {
                    obj.setName_brand_other((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static DistSubSupplyOtherBrand copyOrUpdate(Realm realm, DistSubSupplyOtherBrand object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same file path is returned as is. An
        // unmanaged object (realm null) or one from another file is copied into realm as a new
        // row.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static DistSubSupplyOtherBrand copy(Realm realm, DistSubSupplyOtherBrand newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        DistSubSupplyOtherBrand realmObject = realm.createObject(DistSubSupplyOtherBrand.class);
        // The source is entered in cache before its fields are copied, pairing it with the new row
        // so a caller that meets the same object again can reuse it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setName_dist_sub_other(newObject.getName_dist_sub_other());
        realmObject.setName_brand_other(newObject.getName_brand_other());
        return realmObject;
    }

    public static DistSubSupplyOtherBrand createDetachedCopy(DistSubSupplyOtherBrand realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Past maxDepth, or for null input, the result is null. With maxDepth 0, a call at depth 0
        // copies, and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DistSubSupplyOtherBrand unmanagedObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DistSubSupplyOtherBrand)cachedObject.object;
            } else {
                unmanagedObject = (DistSubSupplyOtherBrand)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new DistSubSupplyOtherBrand();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        // Reached for a new object and for a cached one met at a shallower depth. Both fields are
        // plain strings, so nothing deeper is followed.
        unmanagedObject.setName_dist_sub_other(realmObject.getName_dist_sub_other());
        unmanagedObject.setName_brand_other(realmObject.getName_brand_other());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row. Otherwise the output
        // looks like DistSubSupplyOtherBrand = [{name_dist_sub_other:A},{name_brand_other:null}].
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DistSubSupplyOtherBrand = [");
        stringBuilder.append("{name_dist_sub_other:");
        stringBuilder.append(getName_dist_sub_other() != null ? getName_dist_sub_other() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_brand_other:");
        stringBuilder.append(getName_brand_other() != null ? getName_brand_other() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the same three values equals compares, so equal proxies always hash
        // alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its high half into its low half:
        // index 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row, meaning the same Realm path,
        // table name and row index. Equal field values in different rows do not count.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DistSubSupplyOtherBrandRealmProxy aDistSubSupplyOtherBrand = (DistSubSupplyOtherBrandRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDistSubSupplyOtherBrand.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDistSubSupplyOtherBrand.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name, since an index alone means
        // nothing across tables or files.
        if (row.getIndex() != aDistSubSupplyOtherBrand.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_DistSubSupplyOtherBrand";
    }
}
