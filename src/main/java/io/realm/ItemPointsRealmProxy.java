/*
 * Backs ItemPoints with a row of a Realm table, and each getter and setter reads or writes one
 * nullable string column of that row. The accessors use column indices held in an
 * ItemPointsColumnInfo, which the constructor receives and validateTable builds after checking the
 * table. initTable creates the class_ItemPoints table with its three columns, and validateTable
 * checks an existing table against that shape, throwing RealmMigrationNeededException at the first
 * mismatch. The static factories call realm.createObject and then fill the new object field by
 * field from a JSONObject, a streaming JsonReader or another ItemPoints, while createDetachedCopy
 * copies the values back into a plain ItemPoints. equals and hashCode identify an object by realm
 * path, table name and row index, not by its field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldelin.retailsurvey.RealPojo.ItemPoints;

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

public class ItemPointsRealmProxy extends ItemPoints
    implements RealmObjectProxy {

    /**
     * Looks up each of the three column positions by name once, when built, so the accessors can
     * index the row directly instead of resolving names on every call. setIndicesMap also hands
     * the same name-to-index pairs to the ColumnInfo base.
     */
    static final class ItemPointsColumnInfo extends ColumnInfo {

        public final long item_nameIndex;
        public final long typeIndex;
        public final long rateIndex;

        ItemPointsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.item_nameIndex = getValidColumnIndex(path, table, "ItemPoints", "item_name");
            indicesMap.put("item_name", this.item_nameIndex);
            this.typeIndex = getValidColumnIndex(path, table, "ItemPoints", "type");
            indicesMap.put("type", this.typeIndex);
            this.rateIndex = getValidColumnIndex(path, table, "ItemPoints", "rate");
            indicesMap.put("rate", this.rateIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * The constructor casts the generic ColumnInfo here, so a ColumnInfo built for another class
     * fails at construction with ClassCastException rather than at the first field access.
     */
    private final ItemPointsColumnInfo columnInfo;

    /**
     * Lists the fields in the same order that initTable adds the columns; it is wrapped
     * unmodifiable because getFieldNames hands out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("item_name");
        fieldNames.add("type");
        fieldNames.add("rate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ItemPointsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ItemPointsColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getItem_name() {
        // realm and row are not declared in this class, so they come from the superclass chain;
        // every accessor calls checkIfValid on realm before it touches row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.item_nameIndex);
    }

    @Override
    public void setItem_name(String value) {
        realm.checkIfValid();
        // The column is created nullable by initTable and must be nullable to pass validateTable,
        // so null is stored as a null cell and not rejected; the type and rate setters follow the
        // same rule.
        if (value == null) {
            row.setNull(columnInfo.item_nameIndex);
        } else {
            row.setString(columnInfo.item_nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getType() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.typeIndex);
        } else {
            row.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.rateIndex);
    }

    @Override
    public void setRate(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.rateIndex);
        } else {
            row.setString(columnInfo.rateIndex, value);
        }
    }

    /**
     * Builds the table only when hasTable reports it missing: the table is obtained with getTable
     * and given the three string columns in FIELD_NAMES order, each with nullable set to true. If
     * the table already exists, it is returned as is without any look at its columns;
     * validateTable does that checking.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ItemPoints")) {
            Table table = transaction.getTable("class_ItemPoints");
            table.addColumn(RealmFieldType.STRING, "item_name", true);
            table.addColumn(RealmFieldType.STRING, "type", true);
            table.addColumn(RealmFieldType.STRING, "rate", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ItemPoints");
    }

    /**
     * Checks in order that the table exists, that it has exactly three columns, and then for each
     * field that it exists by name, has type STRING and is nullable. The first check that fails
     * throws RealmMigrationNeededException carrying the realm path. For example, a table with four
     * columns stops at the count check with the message "expected 3 but was 4".
     */
    public static ItemPointsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ItemPoints")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ItemPoints class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ItemPoints");
        final long columnCount = table.getColumnCount();
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        // Maps each actual column name to its type, so the per-field checks below work whatever
        // order the columns are stored in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below need the resolved
        // column indices.
        final ItemPointsColumnInfo columnInfo = new ItemPointsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("item_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'item_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("item_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'item_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.item_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'item_name' is required. Either set @Required to field 'item_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("rate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'rate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rate' is required. Either set @Required to field 'rate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Must run inside a write transaction, because createObject and the setters write to the
     * realm, and each call adds a new row. Each key is handled on its own: a missing key leaves
     * the field as createObject made it, an explicit JSON null stores null, and any other value
     * goes through JSONObject.getString. getString turns non-string values into text, so
     * {"rate":5} stores "5".
     */
    @SuppressWarnings("cast")
    public static ItemPoints createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ItemPoints obj = realm.createObject(ItemPoints.class);
        if (json.has("item_name")) {
            if (json.isNull("item_name")) {
                obj.setItem_name(null);
            } else {
                obj.setItem_name((String) json.getString("item_name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.setType(null);
            } else {
                obj.setType((String) json.getString("type"));
            }
        }
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                obj.setRate(null);
            } else {
                obj.setRate((String) json.getString("rate"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object, so the reader must sit at its opening brace, and beginObject
     * and endObject consume the braces. Keys may come in any order, and the value of any unknown
     * key is skipped so the reader stays lined up on the next name. A null token has to be
     * consumed with skipValue before null is stored, because nextString throws on a null token;
     * nextString returns numbers as their text.
     */
    @SuppressWarnings("cast")
    public static ItemPoints createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ItemPoints obj = realm.createObject(ItemPoints.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("item_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setItem_name(null);
                } else {
                    obj.setItem_name((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setType(null);
                } else {
                    obj.setType((String) reader.nextString());
                }
            } else if (name.equals("rate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRate(null);
                } else {
                    obj.setRate((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the argument unchanged when it already belongs to a realm file with the same path,
     * so no second row is made. A standalone object (realm null) or one from a different file is
     * copied into this realm instead.
     */
    public static ItemPoints copyOrUpdate(Realm realm, ItemPoints object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row, records the new proxy in cache under the source object, and then copies
     * the three strings through the getters and setters. A write transaction must be open, as for
     * createObject.
     */
    public static ItemPoints copy(Realm realm, ItemPoints newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        ItemPoints realmObject = realm.createObject(ItemPoints.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setItem_name(newObject.getItem_name());
        realmObject.setType(newObject.getType());
        realmObject.setRate(newObject.getRate());
        return realmObject;
    }

    /**
     * Makes a plain ItemPoints that holds the string values read through the managed getters, and
     * returns null past maxDepth or for a null input. The cache is keyed by the managed object, so
     * repeat visits share one unmanaged instance. Example: if the object was cached at depth 2 and
     * is met at depth 1, its fields are rewritten and minDepth becomes 1; if it is met at depth 3,
     * the cached instance is returned untouched.
     */
    public static ItemPoints createDetachedCopy(ItemPoints realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ItemPoints unmanagedObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItemPoints)cachedObject.object;
            } else {
                unmanagedObject = (ItemPoints)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ItemPoints();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setItem_name(realmObject.getItem_name());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setRate(realmObject.getRate());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A row that is no longer valid gives "Invalid object" instead of reading its fields.
        // Otherwise the output looks like ItemPoints = [{item_name:Soap},{type:null},{rate:5}],
        // with null values written out as the word null.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemPoints = [");
        stringBuilder.append("{item_name:");
        stringBuilder.append(getItem_name() != null ? getItem_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:");
        stringBuilder.append(getRate() != null ? getRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three things that equals compares (realm path, table name and row index)
     * using the 17/31 scheme, so equal proxies get equal hashes. The long row index is folded into
     * an int by XOR of its high and low 32 bits. Changing a field value leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, only another ItemPointsRealmProxy can be equal; an
        // unmanaged ItemPoints with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        ItemPointsRealmProxy aItemPoints = (ItemPointsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aItemPoints.realm.getPath();
        // Compares in a null-safe way, so two null paths count as a match; the table name check
        // below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aItemPoints.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aItemPoints.row.getIndex()) return false;

        return true;
    }

    /**
     * Returns the same class_-prefixed name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_ItemPoints";
    }
}
