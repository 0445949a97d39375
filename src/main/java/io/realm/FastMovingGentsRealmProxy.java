/*
 * Backs a FastMovingGents with one row of the class_FastMovingGents table, whose four nullable
 * string columns hold article number, brand, MRP and remarks. validateTable checks an existing
 * file's table and returns the four column indices, which the constructor keeps for the accessors.
 * Every getter and setter first checks that the Realm is usable, then reads or writes its column
 * of the row. Rows can be made from a JSONObject, a JSON stream or another FastMovingGents, and
 * createDetachedCopy turns a row back into a plain object that no longer needs the Realm. equals
 * and hashCode identify the row, not the text in it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldelin.retailsurvey.RealPojo.FastMovingGents;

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

public class FastMovingGentsRealmProxy extends FastMovingGents
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the four fields, found by name once per table. indicesMap
     * also gives each index by field name.
     */
    static final class FastMovingGentsColumnInfo extends ColumnInfo {

        public final long art_numberIndex;
        public final long brandIndex;
        public final long mrpIndex;
        public final long remarksIndex;

        FastMovingGentsColumnInfo(String path, Table table) {
            // The map is sized for the four entries put into it below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.art_numberIndex = getValidColumnIndex(path, table, "FastMovingGents", "art_number");
            indicesMap.put("art_number", this.art_numberIndex);
            this.brandIndex = getValidColumnIndex(path, table, "FastMovingGents", "brand");
            indicesMap.put("brand", this.brandIndex);
            this.mrpIndex = getValidColumnIndex(path, table, "FastMovingGents", "mrp");
            indicesMap.put("mrp", this.mrpIndex);
            this.remarksIndex = getValidColumnIndex(path, table, "FastMovingGents", "remarks");
            indicesMap.put("remarks", this.remarksIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Filled by the constructor, and the only source of column indices for the accessors.
     */
    private final FastMovingGentsColumnInfo columnInfo;

    /**
     * Lists the field names in the order initTable adds the columns. The list is unmodifiable, so
     * getFieldNames hands out the same list each time without risk of change.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("art_number");
        fieldNames.add("brand");
        fieldNames.add("mrp");
        fieldNames.add("remarks");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires the FastMovingGentsColumnInfo made for this table; any other ColumnInfo
     * subclass throws ClassCastException here.
     */
    FastMovingGentsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (FastMovingGentsColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getArt_number() {
        // Checks the Realm is still open before the row is read, so a closed Realm fails here with
        // a clear error.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.art_numberIndex);
    }

    @Override
    public void setArt_number(String value) {
        realm.checkIfValid();
        // null is stored as a column null, allowed because the column is nullable. Any other text,
        // empty included, is written unchanged.
        if (value == null) {
            row.setNull(columnInfo.art_numberIndex);
        } else {
            row.setString(columnInfo.art_numberIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getBrand() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.brandIndex);
    }

    @Override
    public void setBrand(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.brandIndex);
        } else {
            row.setString(columnInfo.brandIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getMrp() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mrpIndex);
    }

    @Override
    public void setMrp(String value) {
        realm.checkIfValid();
        // MRP is kept as text, so a value such as "499.00" is stored exactly as typed, with no
        // number check.
        if (value == null) {
            row.setNull(columnInfo.mrpIndex);
        } else {
            row.setString(columnInfo.mrpIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRemarks() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.remarksIndex);
    }

    @Override
    public void setRemarks(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.remarksIndex);
        } else {
            row.setString(columnInfo.remarksIndex, value);
        }
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a file without the table gets it built, with four string columns added as nullable
        // (the true argument) in the order of FIELD_NAMES. validateTable later insists on exactly
        // this nullability. An existing table is returned untouched.
        if (!transaction.hasTable("class_FastMovingGents")) {
            Table table = transaction.getTable("class_FastMovingGents");
            table.addColumn(RealmFieldType.STRING, "art_number", true);
            table.addColumn(RealmFieldType.STRING, "brand", true);
            table.addColumn(RealmFieldType.STRING, "mrp", true);
            table.addColumn(RealmFieldType.STRING, "remarks", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_FastMovingGents");
    }

    public static FastMovingGentsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_FastMovingGents")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The FastMovingGents class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_FastMovingGents");
        final long columnCount = table.getColumnCount();
        // The column count is checked before anything else, so a table of three or five columns
        // fails here, for example with "expected 4 but was 5".
        if (columnCount != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + columnCount);
        }
        // Collects name to type for every column so the checks below work by name and do not
        // depend on column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the four column indices, which the nullability checks below and later every
        // accessor depend on.
        final FastMovingGentsColumnInfo columnInfo = new FastMovingGentsColumnInfo(transaction.getPath(), table);

        // Checks each of the four fields in the same three steps: present, STRING, nullable. The
        // first field that fails throws and stops validation.
        if (!columnTypes.containsKey("art_number")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'art_number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("art_number") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'art_number' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.art_numberIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'art_number' is required. Either set @Required to field 'art_number' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("brand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'brand' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("brand") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'brand' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.brandIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'brand' is required. Either set @Required to field 'brand' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mrp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mrp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mrp") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mrp' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mrpIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mrp' is required. Either set @Required to field 'mrp' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("remarks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'remarks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remarks") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'remarks' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.remarksIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'remarks' is required. Either set @Required to field 'remarks' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static FastMovingGents createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates the row before any key is read, so realm must be in a write transaction. Keys
        // absent from json leave their column as the new row has it, and a key set to JSON null
        // writes null.
        FastMovingGents obj = realm.createObject(FastMovingGents.class);
        if (json.has("art_number")) {
            if (json.isNull("art_number")) {
                obj.setArt_number(null);
            } else {
                obj.setArt_number((String) json.getString("art_number"));
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                obj.setBrand(null);
            } else {
                obj.setBrand((String) json.getString("brand"));
            }
        }
        if (json.has("mrp")) {
            if (json.isNull("mrp")) {
                obj.setMrp(null);
            } else {
                obj.setMrp((String) json.getString("mrp"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                obj.setRemarks(null);
            } else {
                obj.setRemarks((String) json.getString("remarks"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static FastMovingGents createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FastMovingGents obj = realm.createObject(FastMovingGents.class);
        // Reads exactly one JSON object with keys in any order. A key not among the four is
        // skipped with its whole value, and a key given twice keeps its last value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("art_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before setting the field, so the reader is
                    // positioned on the next name.
                    reader.skipValue();
                    obj.setArt_number(null);
                } else {
                    obj.setArt_number((String) reader.nextString());
                }
            } else if (name.equals("brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBrand(null);
                } else {
                    obj.setBrand((String) reader.nextString());
                }
            } else if (name.equals("mrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMrp(null);
                } else {
                    obj.setMrp((String) reader.nextString());
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRemarks(null);
                } else {
                    obj.setRemarks((String) reader.nextString());
                }
            } else {
                // Unknown keys are passed over instead of failing, so extra data in the JSON is
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static FastMovingGents copyOrUpdate(Realm realm, FastMovingGents object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // A FastMovingGents already in a Realm at the same path is returned unchanged, with no new
        // row. An unmanaged one (realm null), or one from another Realm file, goes to copy.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static FastMovingGents copy(Realm realm, FastMovingGents newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        FastMovingGents realmObject = realm.createObject(FastMovingGents.class);
        // Records the pairing of source object and new row before the fields are set, so code that
        // meets the same source again can find the row in cache.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Copies the fields in column order. null values pass through and become column nulls.
        realmObject.setArt_number(newObject.getArt_number());
        realmObject.setBrand(newObject.getBrand());
        realmObject.setMrp(newObject.getMrp());
        realmObject.setRemarks(newObject.getRemarks());
        return realmObject;
    }

    public static FastMovingGents createDetachedCopy(FastMovingGents realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Returns null beyond maxDepth or for a null row: with maxDepth 2, calls at depths 0, 1
        // and 2 produce copies, and depth 3 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        FastMovingGents unmanagedObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FastMovingGents)cachedObject.object;
            } else {
                unmanagedObject = (FastMovingGents)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new plain object goes into cache with the depth it was first reached at, which
            // later calls compare against minDepth.
            unmanagedObject = new FastMovingGents();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        // All four strings are copied whether the object is new or cached and now reached at a
        // shallower depth, so the copy matches the row at the time of the call.
        unmanagedObject.setArt_number(realmObject.getArt_number());
        unmanagedObject.setBrand(realmObject.getBrand());
        unmanagedObject.setMrp(realmObject.getMrp());
        unmanagedObject.setRemarks(realmObject.getRemarks());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields "Invalid object" instead of touching its row. A valid one gives
        // text such as FastMovingGents = [{art_number:A12},{brand:null},{mrp:499},{remarks:null}].
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FastMovingGents = [");
        stringBuilder.append("{art_number:");
        stringBuilder.append(getArt_number() != null ? getArt_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(getBrand() != null ? getBrand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrp:");
        stringBuilder.append(getMrp() != null ? getMrp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(getRemarks() != null ? getRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row index, the same three values equals compares,
        // so equal proxies always hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its high and low halves, so index
        // 4294967299 (2^32 + 3) contributes 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another FastMovingGentsRealmProxy can be equal; a plain FastMovingGents with the
        // same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        FastMovingGentsRealmProxy aFastMovingGents = (FastMovingGentsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aFastMovingGents.realm.getPath();
        // Equality means the same row: same Realm path, same table name and same row index. Two
        // rows holding identical article data are still unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aFastMovingGents.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aFastMovingGents.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the table name used by initTable and validateTable. The stored name puts "class_" in
     * front of the class name.
     */
    public static String getTableName() {
        return "class_FastMovingGents";
    }
}
