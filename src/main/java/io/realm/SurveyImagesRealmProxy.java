/*
 * Maps SurveyImages objects onto rows of the "class_SurveyImages" table: four nullable string
 * columns and one link-list column pointing at ImageName rows. initTable creates the table (and
 * the ImageName table it links to), validateTable checks an existing one and produces the column
 * indices that every proxy instance reads through. The getters and setters go straight to the
 * inherited row after checking the Realm is valid. The static helpers build managed objects from
 * JSON or from other objects, or detached copies from managed ones, and they hand each ImageName
 * element to ImageNameRealmProxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldelin.retailsurvey.RealPojo.ImageName;
import com.weldelin.retailsurvey.RealPojo.SurveyImages;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 /**
  * Instances are bound to a table row, and every accessor reads or writes that row instead of the
  * plain fields of SurveyImages.
  */
 public class SurveyImagesRealmProxy extends SurveyImages
    implements RealmObjectProxy {

    /**
     * Resolves each of the five column names to its index in the table once, so accessors use
     * numeric indices rather than name lookups.
     */
    static final class SurveyImagesColumnInfo extends ColumnInfo {

        public final long retailer_primaryIndex;
        public final long survey_nameIndex;
        public final long retailer_nameIndex;
        public final long retailer_idIndex;
        public final long ImagenamelistIndex;

        SurveyImagesColumnInfo(String path, Table table) {
            // Sized for exactly the five columns registered below; setIndicesMap receives this
            // name-to-index map when construction ends.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.retailer_primaryIndex = getValidColumnIndex(path, table, "SurveyImages", "retailer_primary");
            indicesMap.put("retailer_primary", this.retailer_primaryIndex);
            this.survey_nameIndex = getValidColumnIndex(path, table, "SurveyImages", "survey_name");
            indicesMap.put("survey_name", this.survey_nameIndex);
            this.retailer_nameIndex = getValidColumnIndex(path, table, "SurveyImages", "retailer_name");
            indicesMap.put("retailer_name", this.retailer_nameIndex);
            this.retailer_idIndex = getValidColumnIndex(path, table, "SurveyImages", "retailer_id");
            indicesMap.put("retailer_id", this.retailer_idIndex);
            this.ImagenamelistIndex = getValidColumnIndex(path, table, "SurveyImages", "Imagenamelist");
            indicesMap.put("Imagenamelist", this.ImagenamelistIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared indices produced by validateTable; it must be a SurveyImagesColumnInfo because the
     * constructor casts to it.
     */
    private final SurveyImagesColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns created by initTable; wrapped as unmodifiable
     * so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("retailer_primary");
        fieldNames.add("survey_name");
        fieldNames.add("retailer_name");
        fieldNames.add("retailer_id");
        fieldNames.add("Imagenamelist");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if column info for another class is passed in.
     */
    SurveyImagesRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (SurveyImagesColumnInfo) columnInfo;
    }

    /**
     * Each getter checks the Realm first, so using a proxy whose Realm is closed or whose row is
     * gone fails here rather than reading stale data.
     */
    @SuppressWarnings("cast")
    public String getRetailer_primary() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.retailer_primaryIndex);
    }

    public void setRetailer_primary(String value) {
        realm.checkIfValid();
        // Null goes to setNull because initTable creates all four string columns as nullable, and
        // validateTable insists they stay so.
        if (value == null) {
            row.setNull(columnInfo.retailer_primaryIndex);
        } else {
            row.setString(columnInfo.retailer_primaryIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getSurvey_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.survey_nameIndex);
    }

    public void setSurvey_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.survey_nameIndex);
        } else {
            row.setString(columnInfo.survey_nameIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getRetailer_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.retailer_nameIndex);
    }

    public void setRetailer_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.retailer_nameIndex);
        } else {
            row.setString(columnInfo.retailer_nameIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String getRetailer_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.retailer_idIndex);
    }

    public void setRetailer_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.retailer_idIndex);
        } else {
            row.setString(columnInfo.retailer_idIndex, (String) value);
        }
    }

    /**
     * Builds the RealmList over the row's link list on first call and keeps it in
     * ImagenamelistRealmList, so later calls return the same list object backed by the same rows.
     */
    @SuppressWarnings("cast")
    public RealmList<ImageName> getImagenamelist() {
        realm.checkIfValid();
        // use the cached value if available
        if (ImagenamelistRealmList != null) {
            return ImagenamelistRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.ImagenamelistIndex);
            ImagenamelistRealmList = new RealmList<ImageName>(ImageName.class, linkView, realm);
            return ImagenamelistRealmList;
        }
    }

    /**
     * Replaces the row's links in place, so a list already cached by getImagenamelist still
     * reflects the new contents.
     */
    public void setImagenamelist(RealmList<ImageName> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.ImagenamelistIndex);
        // Clearing comes first, so a null value leaves an empty list instead of keeping the old
        // links.
        links.clear();
        if (value == null) {
            return;
        }
        // Checks run per element while adding, so if element k fails, the list has already been
        // cleared and holds only the elements before k.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference; an element from another Realm instance on the
            // same file is rejected too.
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links store only the target row index, which is why each element must be a managed
            // row in this Realm.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Cache for getImagenamelist; null until the first call on this proxy.
     */
    private RealmList<ImageName> ImagenamelistRealmList;

    /**
     * Returns the existing table without inspecting its columns; checking an existing layout is
     * left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SurveyImages")) {
            Table table = transaction.getTable("class_SurveyImages");
            table.addColumn(RealmFieldType.STRING, "retailer_primary", true);
            table.addColumn(RealmFieldType.STRING, "survey_name", true);
            table.addColumn(RealmFieldType.STRING, "retailer_name", true);
            table.addColumn(RealmFieldType.STRING, "retailer_id", true);
            // The link column needs its target table, so the ImageName table is created first when
            // absent.
            if (!transaction.hasTable("class_ImageName")) {
                ImageNameRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "Imagenamelist", transaction.getTable("class_ImageName"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_SurveyImages");
    }

    /**
     * Rejects any table whose layout differs from what initTable would create, throwing
     * RealmMigrationNeededException with the Realm path and a message naming the field at fault.
     */
    public static SurveyImagesColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SurveyImages")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SurveyImages class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SurveyImages");
        // Exactly five columns are required; an extra column fails here even if the five expected
        // ones are all present and correct.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        // Names map to types so each expected field can be checked by name, whatever its position
        // in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability and link-target
        // checks below need them.
        final SurveyImagesColumnInfo columnInfo = new SurveyImagesColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("retailer_primary")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'retailer_primary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("retailer_primary") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'retailer_primary' in existing Realm file.");
        }
        // Each string field must be nullable to match the setters, which write null through
        // setNull.
        if (!table.isColumnNullable(columnInfo.retailer_primaryIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'retailer_primary' is required. Either set @Required to field 'retailer_primary' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("survey_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'survey_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("survey_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'survey_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.survey_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'survey_name' is required. Either set @Required to field 'survey_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("retailer_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'retailer_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("retailer_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'retailer_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.retailer_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'retailer_name' is required. Either set @Required to field 'retailer_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("retailer_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'retailer_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("retailer_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'retailer_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.retailer_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'retailer_id' is required. Either set @Required to field 'retailer_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The list field is checked for presence, LIST type, an existing ImageName table and a
        // matching link target schema, in that order.
        if (!columnTypes.containsKey("Imagenamelist")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Imagenamelist'");
        }
        if (columnTypes.get("Imagenamelist") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ImageName' for field 'Imagenamelist'");
        }
        if (!transaction.hasTable("class_ImageName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ImageName' for field 'Imagenamelist'");
        }
        Table table_3 = transaction.getTable("class_ImageName");
        // Compares the schema of the table the column actually links to with the current ImageName
        // table.
        if (!table.getLinkTarget(columnInfo.ImagenamelistIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'Imagenamelist': '" + table.getLinkTarget(columnInfo.ImagenamelistIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row on every call; the update flag only reaches the nested ImageName elements.
     * Keys absent from the JSON leave the field as the new row holds it, while an explicit JSON
     * null stores null or an empty list.
     */
    public static SurveyImages createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final SurveyImages obj = realm.createObject(SurveyImages.class);
        if (json.has("retailer_primary")) {
            if (json.isNull("retailer_primary")) {
                obj.setRetailer_primary(null);
            } else {
                obj.setRetailer_primary((String) json.getString("retailer_primary"));
            }
        }
        if (json.has("survey_name")) {
            if (json.isNull("survey_name")) {
                obj.setSurvey_name(null);
            } else {
                obj.setSurvey_name((String) json.getString("survey_name"));
            }
        }
        if (json.has("retailer_name")) {
            if (json.isNull("retailer_name")) {
                obj.setRetailer_name(null);
            } else {
                obj.setRetailer_name((String) json.getString("retailer_name"));
            }
        }
        if (json.has("retailer_id")) {
            if (json.isNull("retailer_id")) {
                obj.setRetailer_id(null);
            } else {
                obj.setRetailer_id((String) json.getString("retailer_id"));
            }
        }
        if (json.has("Imagenamelist")) {
            if (json.isNull("Imagenamelist")) {
                obj.setImagenamelist(null);
            } else {
                // Clears before appending, then builds each array element as a new ImageName
                // through its proxy and links it; an array of three objects yields three links, in
                // array order.
                obj.getImagenamelist().clear();
                JSONArray array = json.getJSONArray("Imagenamelist");
                for (int i = 0; i < array.length(); i++) {
                    ImageName item = ImageNameRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getImagenamelist().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new row. Names other than the five known fields
     * have their values skipped, so unknown keys are tolerated.
     */
    public static SurveyImages createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SurveyImages obj = realm.createObject(SurveyImages.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("retailer_primary")) {
                // A null token must still be consumed with skipValue, or the reader would be left
                // before the value and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRetailer_primary(null);
                } else {
                    obj.setRetailer_primary((String) reader.nextString());
                }
            } else if (name.equals("survey_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSurvey_name(null);
                } else {
                    obj.setSurvey_name((String) reader.nextString());
                }
            } else if (name.equals("retailer_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRetailer_name(null);
                } else {
                    obj.setRetailer_name((String) reader.nextString());
                }
            } else if (name.equals("retailer_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRetailer_id(null);
                } else {
                    obj.setRetailer_id((String) reader.nextString());
                }
            } else if (name.equals("Imagenamelist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setImagenamelist(null);
                } else {
                    // Each array element is read as a full ImageName object by the nested proxy,
                    // which advances the reader past it before the next hasNext check.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageName item = ImageNameRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getImagenamelist().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already in a Realm at the same path is returned as is; one with no Realm, or from
     * another file, is copied into this Realm.
     */
    public static SurveyImages copyOrUpdate(Realm realm, SurveyImages object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Copies the four strings and the list into a new row. The cache maps source objects to their
     * new copies so shared or repeated ImageName elements are copied only once.
     */
    public static SurveyImages copy(Realm realm, SurveyImages newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        SurveyImages realmObject = realm.createObject(SurveyImages.class);
        // The source is registered before its list is walked, so any later reference back to it in
        // the same copy resolves to this new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setRetailer_primary(newObject.getRetailer_primary());
        realmObject.setSurvey_name(newObject.getSurvey_name());
        realmObject.setRetailer_name(newObject.getRetailer_name());
        realmObject.setRetailer_id(newObject.getRetailer_id());

        RealmList<ImageName> ImagenamelistList = newObject.getImagenamelist();
        if (ImagenamelistList != null) {
            RealmList<ImageName> Imagenamelist = realmObject.getImagenamelist();
            for (int i = 0; i < ImagenamelistList.size(); i++) {
                // A cache hit links the row already made for that element; for example, the same
                // ImageName twice in the list yields two links to one new row.
                ImageName item = (ImageName) cache.get(ImagenamelistList.get(i));
                if (item != null) {
                    Imagenamelist.add(item);
                } else {
                    Imagenamelist.add(ImageNameRealmProxy.copyOrUpdate(realm, ImagenamelistList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds a standalone SurveyImages from a managed one, following the list at most maxDepth -
     * currentDepth levels down and returning null when currentDepth already exceeds maxDepth or
     * the object is null.
     */
    public static SurveyImages createDetachedCopy(SurveyImages realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final SurveyImages standaloneObject;
        // The cache is keyed by managed object and remembers the shallowest depth at which each
        // was copied, so an object reached more than once maps to one standalone copy.
        final CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Seen before at the same or shallower depth: the earlier copy already goes at least
            // as deep, so it is reused unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (SurveyImages) cachedObject.object;
            }
            // Seen before only deeper, for example first at depth 2 and now at depth 1: the same
            // copy is reused, its depth lowered to 1, and its fields refilled below so the list
            // can go one level further.
            standaloneObject = (SurveyImages) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new SurveyImages();
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setRetailer_primary(realmObject.getRetailer_primary());
        standaloneObject.setSurvey_name(realmObject.getSurvey_name());
        standaloneObject.setRetailer_name(realmObject.getRetailer_name());
        standaloneObject.setRetailer_id(realmObject.getRetailer_id());
        // At the depth limit the list is set to null instead of copied, so with maxDepth 0 only
        // the four strings are carried over.
        if (currentDepth == maxDepth) {
            standaloneObject.setImagenamelist(null);
        } else {
            final RealmList<ImageName> managedImagenamelistList = realmObject.getImagenamelist();
            final RealmList<ImageName> standaloneImagenamelistList = new RealmList<ImageName>();
            standaloneObject.setImagenamelist(standaloneImagenamelistList);
            // Each element is copied one level deeper through the ImageName proxy, sharing the
            // same cache.
            int nextDepth = currentDepth + 1;
            int size = managedImagenamelistList.size();
            for (int i = 0; i < size; i++) {
                ImageName item = ImageNameRealmProxy.createDetachedCopy(managedImagenamelistList.get(i), nextDepth, maxDepth, cache);
                standaloneImagenamelistList.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Prints each string field, or the text null when it is null, and the list only by its size;
     * it returns "Invalid object" without reading the row if the object is invalid.
     */
    @Override
    public String toString() {
        if (!isValid()) { return "Invalid object"; }
        StringBuilder stringBuilder = new StringBuilder("SurveyImages = [");
        stringBuilder.append("{retailer_primary:");
        stringBuilder.append(getRetailer_primary() != null ? getRetailer_primary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{survey_name:");
        stringBuilder.append(getSurvey_name() != null ? getSurvey_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailer_name:");
        stringBuilder.append(getRetailer_name() != null ? getRetailer_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailer_id:");
        stringBuilder.append(getRetailer_id() != null ? getRetailer_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Imagenamelist:");
        // Only the element count is shown, for example "RealmList<ImageName>[3]" for three links.
        stringBuilder.append("RealmList<ImageName>[").append(getImagenamelist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values equals compares: Realm path, table name and row index, so two
     * proxies on the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR with its high half; for index 5 the high
        // half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index, not when their
     * field values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a standalone SurveyImages never equals a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        SurveyImagesRealmProxy aSurveyImages = (SurveyImagesRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aSurveyImages.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSurveyImages.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aSurveyImages.row.getIndex()) return false;

        return true;
    }

    /**
     * Matches the table name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_SurveyImages";
    }

}
