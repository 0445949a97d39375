/*
 * Stores ImageName objects as rows of the table "class_ImageName", holding a nullable STRING
 * imagename and a nullable BINARY firstimage. initTable creates the table when it is absent.
 * validateTable checks an existing table and yields the ImageNameColumnInfo whose indices the
 * proxy's getters and setters use. JSON input, from a JSONObject or a JsonReader stream, supplies
 * firstimage as a string that JsonUtils.stringToBytes turns into bytes; copy and
 * createDetachedCopy move values between managed and plain instances. Equality and hashing depend
 * on the Realm path, table name and row index only.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldelin.retailsurvey.RealPojo.ImageName;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageNameRealmProxy extends ImageName
    implements RealmObjectProxy {

    /**
     * Resolves the two column indices once per table, imagename before firstimage, and registers
     * both by name through setIndicesMap.
     */
    static final class ImageNameColumnInfo extends ColumnInfo {

        /**
         * Column indices looked up by name from the validated table; the accessors pass these
         * instead of field names.
         */
        public final long imagenameIndex;
        public final long firstimageIndex;

        ImageNameColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.imagenameIndex = getValidColumnIndex(path, table, "ImageName", "imagename");
            indicesMap.put("imagename", this.imagenameIndex);
            this.firstimageIndex = getValidColumnIndex(path, table, "ImageName", "firstimage");
            indicesMap.put("firstimage", this.firstimageIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final ImageNameColumnInfo columnInfo;

    /**
     * Unmodifiable list in column order, imagename then firstimage.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("imagename");
        fieldNames.add("firstimage");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Requires the ImageNameColumnInfo built by validateTable; any other ColumnInfo type fails the
     * cast.
     */
    ImageNameRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ImageNameColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getImagename() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.imagenameIndex);
    }

    @Override
    public void setImagename(String value) {
        realm.checkIfValid();
        // Null is written as a column null via setNull, which the nullable string column allows,
        // so getImagename can later return null.
        if (value == null) {
            row.setNull(columnInfo.imagenameIndex);
        } else {
            row.setString(columnInfo.imagenameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public byte[] getFirstimage() {
        // Validity is checked before the binary column is read, as in every accessor here.
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.firstimageIndex);
    }

    @Override
    public void setFirstimage(byte[] value) {
        realm.checkIfValid();
        // A null array is stored as a column null, which validateTable requires the column to
        // allow.
        if (value == null) {
            row.setNull(columnInfo.firstimageIndex);
        } else {
            row.setBinaryByteArray(columnInfo.firstimageIndex, value);
        }
    }

    /**
     * Only a missing table gets its columns added, string first and binary second, matching
     * FIELD_NAMES order; an existing table is returned without checking.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ImageName")) {
            Table table = transaction.getTable("class_ImageName");
            table.addColumn(RealmFieldType.STRING, "imagename", true);
            table.addColumn(RealmFieldType.BINARY, "firstimage", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ImageName");
    }

    public static ImageNameColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ImageName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ImageName class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ImageName");
        final long columnCount = table.getColumnCount();
        // Exactly two columns are accepted; e.g. a table that gained a third column fails here
        // with expected 2 but was 3.
        if (columnCount != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final ImageNameColumnInfo columnInfo = new ImageNameColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("imagename")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imagename' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imagename") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'imagename' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imagenameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imagename' is required. Either set @Required to field 'imagename' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // firstimage must be BINARY, not STRING, even though JSON carries it as text; the JSON
        // readers below convert it before storing.
        if (!columnTypes.containsKey("firstimage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstimage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstimage") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'firstimage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.firstimageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstimage' is required. Either set @Required to field 'firstimage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ImageName createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ImageName obj = realm.createObject(ImageName.class);
        // Keys missing from the JSON leave the field untouched, while an explicit null clears it.
        if (json.has("imagename")) {
            if (json.isNull("imagename")) {
                obj.setImagename(null);
            } else {
                obj.setImagename((String) json.getString("imagename"));
            }
        }
        if (json.has("firstimage")) {
            if (json.isNull("firstimage")) {
                obj.setFirstimage(null);
            } else {
                // The JSON string is converted by JsonUtils.stringToBytes before storage, so the
                // column receives bytes, not the original text.
                obj.setFirstimage(JsonUtils.stringToBytes(json.getString("firstimage")));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ImageName createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ImageName obj = realm.createObject(ImageName.class);
        // Reads one object from its opening to its closing brace; unknown keys are skipped with
        // skipValue so the loop stays aligned on names.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("imagename")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImagename(null);
                } else {
                    obj.setImagename((String) reader.nextString());
                }
            } else if (name.equals("firstimage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFirstimage(null);
                } else {
                    // Same conversion as the JSONObject path, so both inputs store the same bytes
                    // for the same text.
                    obj.setFirstimage(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the same instance when it already belongs to a Realm with this path; otherwise
     * copies it into a new row.
     */
    public static ImageName copyOrUpdate(Realm realm, ImageName object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Registers the source in the cache, then copies both fields into the fresh row; the byte
     * array is passed on as the source getter returns it.
     */
    public static ImageName copy(Realm realm, ImageName newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        ImageName realmObject = realm.createObject(ImageName.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setImagename(newObject.getImagename());
        realmObject.setFirstimage(newObject.getFirstimage());
        return realmObject;
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth; otherwise builds or
     * reuses a plain ImageName through the depth-keyed cache and fills both fields from the
     * managed getters.
     */
    public static ImageName createDetachedCopy(ImageName realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ImageName unmanagedObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        // E.g. an entry cached at depth 2 and reached again at depth 2 or deeper is returned as
        // is; reached at depth 0, its minDepth becomes 0 and both fields are copied again.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageName)cachedObject.object;
            } else {
                unmanagedObject = (ImageName)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ImageName();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setImagename(realmObject.getImagename());
        unmanagedObject.setFirstimage(realmObject.getFirstimage());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object reporting invalid prints as "Invalid object" without its columns being read.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageName = [");
        stringBuilder.append("{imagename:");
        stringBuilder.append(getImagename() != null ? getImagename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstimage:");
        // The byte array goes through StringBuilder.append(Object), so the output shows the
        // array's default Object string rather than its bytes.
        stringBuilder.append(getFirstimage() != null ? getFirstimage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and row index that equals compares, folding the long
        // index into an int by XOR of its two halves.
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
        if (o == null || getClass() != o.getClass()) return false;

        ImageNameRealmProxy aImageName = (ImageNameRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aImageName.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aImageName.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aImageName.row.getIndex()) return false;

        return true;
    }

    /**
     * Same name that initTable and validateTable use for this class's table.
     */
    public static String getTableName() {
        return "class_ImageName";
    }
}
