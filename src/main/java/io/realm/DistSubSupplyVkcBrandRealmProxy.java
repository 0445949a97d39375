/*
 * Backs the DistSubSupplyVkcBrand model with a Realm table row, so each of its seven String fields
 * is read and written straight through the inherited row, using column indices held in a per-table
 * ColumnInfo. Setup runs in two steps: initTable creates the table with seven nullable string
 * columns when it is absent, and validateTable checks an existing table and builds the index
 * holder that the constructor receives. Static helpers fill new managed objects from a JSONObject,
 * a streaming JsonReader or another object, and createDetachedCopy copies a managed object back
 * into a plain one. equals and hashCode identify an object by Realm path, table name and row
 * index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldelin.retailsurvey.RealPojo.DistSubSupplyVkcBrand;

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

public class DistSubSupplyVkcBrandRealmProxy extends DistSubSupplyVkcBrand
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the seven fields, resolved by name once per table so the
     * accessors never search by name; the base class also receives the name-to-index pairs through
     * setIndicesMap.
     */
    static final class DistSubSupplyVkcBrandColumnInfo extends ColumnInfo {

        public final long name_dist_sub_vkcIndex;
        public final long name_brand_vkcIndex;
        public final long timely_deliveryIndex;
        public final long order_fulfillingIndex;
        public final long catalogue_supplyIndex;
        public final long new_model_supplyIndex;
        public final long overall_distributor_ratingIndex;

        DistSubSupplyVkcBrandColumnInfo(String path, Table table) {
            // Sized for the seven entries put below; its keys are the field names, the same
            // strings as in FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            // Each index is looked up by column name in the given table, so the stored index
            // follows wherever that column actually sits rather than the order of these
            // statements.
            this.name_dist_sub_vkcIndex = getValidColumnIndex(path, table, "DistSubSupplyVkcBrand", "name_dist_sub_vkc");
            indicesMap.put("name_dist_sub_vkc", this.name_dist_sub_vkcIndex);
            this.name_brand_vkcIndex = getValidColumnIndex(path, table, "DistSubSupplyVkcBrand", "name_brand_vkc");
            indicesMap.put("name_brand_vkc", this.name_brand_vkcIndex);
            this.timely_deliveryIndex = getValidColumnIndex(path, table, "DistSubSupplyVkcBrand", "timely_delivery");
            indicesMap.put("timely_delivery", this.timely_deliveryIndex);
            this.order_fulfillingIndex = getValidColumnIndex(path, table, "DistSubSupplyVkcBrand", "order_fulfilling");
            indicesMap.put("order_fulfilling", this.order_fulfillingIndex);
            this.catalogue_supplyIndex = getValidColumnIndex(path, table, "DistSubSupplyVkcBrand", "catalogue_supply");
            indicesMap.put("catalogue_supply", this.catalogue_supplyIndex);
            this.new_model_supplyIndex = getValidColumnIndex(path, table, "DistSubSupplyVkcBrand", "new_model_supply");
            indicesMap.put("new_model_supply", this.new_model_supplyIndex);
            this.overall_distributor_ratingIndex = getValidColumnIndex(path, table, "DistSubSupplyVkcBrand", "overall_distributor_rating");
            indicesMap.put("overall_distributor_rating", this.overall_distributor_ratingIndex);

            // Hands the finished map to the ColumnInfo base only after all seven entries are in.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once by the constructor and shared by every accessor; it must describe the table of the
     * row this proxy wraps, or reads and writes would land in the wrong columns.
     */
    private final DistSubSupplyVkcBrandColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns added by initTable, exposed through
     * getFieldNames as a read-only list that callers cannot change.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name_dist_sub_vkc");
        fieldNames.add("name_brand_vkc");
        fieldNames.add("timely_delivery");
        fieldNames.add("order_fulfilling");
        fieldNames.add("catalogue_supply");
        fieldNames.add("new_model_supply");
        fieldNames.add("overall_distributor_rating");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only a DistSubSupplyVkcBrandColumnInfo is accepted; any other ColumnInfo subtype fails the
     * cast with a ClassCastException.
     */
    DistSubSupplyVkcBrandRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DistSubSupplyVkcBrandColumnInfo) columnInfo;
    }

    @Override
    public String getName_dist_sub_vkc() {
        // Checks the owning Realm is still usable before the row is touched; the value returned,
        // text or null, comes straight from the stored column. The other six getters work the same
        // way.
        realm.checkIfValid();
        return row.getString(columnInfo.name_dist_sub_vkcIndex);
    }

    @Override
    public void setName_dist_sub_vkc(String value) {
        realm.checkIfValid();
        // A null value clears the column through setNull, and any other string is stored as given;
        // every column is created nullable, so both are valid. The other six setters follow the
        // same pattern.
        if (value == null) {
            row.setNull(columnInfo.name_dist_sub_vkcIndex);
        } else {
            row.setString(columnInfo.name_dist_sub_vkcIndex, value);
        }
    }

    @Override
    public String getName_brand_vkc() {
        realm.checkIfValid();
        return row.getString(columnInfo.name_brand_vkcIndex);
    }

    @Override
    public void setName_brand_vkc(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.name_brand_vkcIndex);
        } else {
            row.setString(columnInfo.name_brand_vkcIndex, value);
        }
    }

    @Override
    public String getTimely_delivery() {
        realm.checkIfValid();
        return row.getString(columnInfo.timely_deliveryIndex);
    }

    @Override
    public void setTimely_delivery(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.timely_deliveryIndex);
        } else {
            row.setString(columnInfo.timely_deliveryIndex, value);
        }
    }

    @Override
    public String getOrder_fulfilling() {
        realm.checkIfValid();
        return row.getString(columnInfo.order_fulfillingIndex);
    }

    @Override
    public void setOrder_fulfilling(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.order_fulfillingIndex);
        } else {
            row.setString(columnInfo.order_fulfillingIndex, value);
        }
    }

    @Override
    public String getCatalogue_supply() {
        realm.checkIfValid();
        return row.getString(columnInfo.catalogue_supplyIndex);
    }

    @Override
    public void setCatalogue_supply(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.catalogue_supplyIndex);
        } else {
            row.setString(columnInfo.catalogue_supplyIndex, value);
        }
    }

    @Override
    public String getNew_model_supply() {
        realm.checkIfValid();
        return row.getString(columnInfo.new_model_supplyIndex);
    }

    @Override
    public void setNew_model_supply(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.new_model_supplyIndex);
        } else {
            row.setString(columnInfo.new_model_supplyIndex, value);
        }
    }

    @Override
    public String getOverall_distributor_rating() {
        realm.checkIfValid();
        return row.getString(columnInfo.overall_distributor_ratingIndex);
    }

    @Override
    public void setOverall_distributor_rating(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.overall_distributor_ratingIndex);
        } else {
            row.setString(columnInfo.overall_distributor_ratingIndex, value);
        }
    }

    /**
     * Creates the table only on first use, adding the seven columns in FIELD_NAMES order with the
     * nullable flag set to true. An existing table is returned as it is, with no check of its
     * shape, which is the job of validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DistSubSupplyVkcBrand")) {
            Table table = transaction.getTable("class_DistSubSupplyVkcBrand");
            table.addColumn(RealmFieldType.STRING, "name_dist_sub_vkc", true);
            table.addColumn(RealmFieldType.STRING, "name_brand_vkc", true);
            table.addColumn(RealmFieldType.STRING, "timely_delivery", true);
            table.addColumn(RealmFieldType.STRING, "order_fulfilling", true);
            table.addColumn(RealmFieldType.STRING, "catalogue_supply", true);
            table.addColumn(RealmFieldType.STRING, "new_model_supply", true);
            table.addColumn(RealmFieldType.STRING, "overall_distributor_rating", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_DistSubSupplyVkcBrand");
    }

    /**
     * Confirms that an existing table matches this model before proxies are made, and returns the
     * column indices that the constructor needs. Any mismatch throws RealmMigrationNeededException
     * carrying the file path, so the file has to be migrated before use.
     */
    public static DistSubSupplyVkcBrandColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DistSubSupplyVkcBrand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DistSubSupplyVkcBrand class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DistSubSupplyVkcBrand");
        // The count must be exactly seven, so a table with an eighth column fails here even when
        // all seven expected fields are present.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map from columns 0 to 6 so that each field can be checked by name
        // below, whatever its position.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved before the per-field checks because the nullability tests below need the column
        // indices.
        final DistSubSupplyVkcBrandColumnInfo columnInfo = new DistSubSupplyVkcBrandColumnInfo(transaction.getPath(), table);

        // Each field is checked in turn: it must exist, be of type STRING, and be nullable. The
        // first check that fails is the one reported, so later fields go unexamined.
        if (!columnTypes.containsKey("name_dist_sub_vkc")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name_dist_sub_vkc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name_dist_sub_vkc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name_dist_sub_vkc' in existing Realm file.");
        }
        // A non-nullable column is rejected because the setters and both JSON importers write null
        // into these columns.
        if (!table.isColumnNullable(columnInfo.name_dist_sub_vkcIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name_dist_sub_vkc' is required. Either set @Required to field 'name_dist_sub_vkc' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("name_brand_vkc")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name_brand_vkc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name_brand_vkc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name_brand_vkc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.name_brand_vkcIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name_brand_vkc' is required. Either set @Required to field 'name_brand_vkc' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("timely_delivery")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timely_delivery' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timely_delivery") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'timely_delivery' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timely_deliveryIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timely_delivery' is required. Either set @Required to field 'timely_delivery' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("order_fulfilling")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'order_fulfilling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order_fulfilling") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'order_fulfilling' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.order_fulfillingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'order_fulfilling' is required. Either set @Required to field 'order_fulfilling' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("catalogue_supply")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'catalogue_supply' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("catalogue_supply") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'catalogue_supply' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.catalogue_supplyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'catalogue_supply' is required. Either set @Required to field 'catalogue_supply' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("new_model_supply")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'new_model_supply' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("new_model_supply") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'new_model_supply' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.new_model_supplyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'new_model_supply' is required. Either set @Required to field 'new_model_supply' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("overall_distributor_rating")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'overall_distributor_rating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("overall_distributor_rating") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'overall_distributor_rating' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.overall_distributor_ratingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'overall_distributor_rating' is required. Either set @Required to field 'overall_distributor_rating' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Copies each field found in json onto a newly created managed object. An absent key leaves
     * that field as created, and a key mapped to JSON null stores null. Any other value goes
     * through getString, which coerces it, so a number 4 is stored as the text "4".
     */
    public static DistSubSupplyVkcBrand createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists before any key is read, inside the caller's write transaction, so a
        // JSONException partway through leaves it there with only the earlier fields set.
        DistSubSupplyVkcBrand obj = realm.createObject(DistSubSupplyVkcBrand.class);
        if (json.has("name_dist_sub_vkc")) {
            if (json.isNull("name_dist_sub_vkc")) {
                obj.setName_dist_sub_vkc(null);
            } else {
                obj.setName_dist_sub_vkc(json.getString("name_dist_sub_vkc"));
            }
        }
        if (json.has("name_brand_vkc")) {
            if (json.isNull("name_brand_vkc")) {
                obj.setName_brand_vkc(null);
            } else {
                obj.setName_brand_vkc(json.getString("name_brand_vkc"));
            }
        }
        if (json.has("timely_delivery")) {
            if (json.isNull("timely_delivery")) {
                obj.setTimely_delivery(null);
            } else {
                obj.setTimely_delivery(json.getString("timely_delivery"));
            }
        }
        if (json.has("order_fulfilling")) {
            if (json.isNull("order_fulfilling")) {
                obj.setOrder_fulfilling(null);
            } else {
                obj.setOrder_fulfilling(json.getString("order_fulfilling"));
            }
        }
        if (json.has("catalogue_supply")) {
            if (json.isNull("catalogue_supply")) {
                obj.setCatalogue_supply(null);
            } else {
                obj.setCatalogue_supply(json.getString("catalogue_supply"));
            }
        }
        if (json.has("new_model_supply")) {
            if (json.isNull("new_model_supply")) {
                obj.setNew_model_supply(null);
            } else {
                obj.setNew_model_supply(json.getString("new_model_supply"));
            }
        }
        if (json.has("overall_distributor_rating")) {
            if (json.isNull("overall_distributor_rating")) {
                obj.setOverall_distributor_rating(null);
            } else {
                obj.setOverall_distributor_rating(json.getString("overall_distributor_rating"));
            }
        }
        return obj;
    }

    public static DistSubSupplyVkcBrand createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As on the JSONObject path, the row is made before any reading. beginObject needs the
        // reader to be at the start of an object, and endObject consumes its closing brace.
        DistSubSupplyVkcBrand obj = realm.createObject(DistSubSupplyVkcBrand.class);
        reader.beginObject();
        // Reads name/value pairs until the object ends; a name that appears twice is applied
        // twice, so the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name_dist_sub_vkc")) {
                // A JSON null has to be consumed with skipValue because nextString does not accept
                // it, and the field is then set to null. nextString also returns numbers in text
                // form, so 12 arrives as "12".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName_dist_sub_vkc(null);
                } else {
                    obj.setName_dist_sub_vkc(reader.nextString());
                }
            } else if (name.equals("name_brand_vkc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName_brand_vkc(null);
                } else {
                    obj.setName_brand_vkc(reader.nextString());
                }
            } else if (name.equals("timely_delivery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTimely_delivery(null);
                } else {
                    obj.setTimely_delivery(reader.nextString());
                }
            } else if (name.equals("order_fulfilling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOrder_fulfilling(null);
                } else {
                    obj.setOrder_fulfilling(reader.nextString());
                }
            } else if (name.equals("catalogue_supply")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCatalogue_supply(null);
                } else {
                    obj.setCatalogue_supply(reader.nextString());
                }
            } else if (name.equals("new_model_supply")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setNew_model_supply(null);
                } else {
                    obj.setNew_model_supply(reader.nextString());
                }
            } else if (name.equals("overall_distributor_rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOverall_distributor_rating(null);
                } else {
                    obj.setOverall_distributor_rating(reader.nextString());
                }
            } else {
                // An unknown name has its whole value skipped, nested objects or arrays included,
                // so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same file path is returned as it is. An
     * unmanaged object, whose realm is null, or one from another file is copied into realm as a
     * new object.
     */
    public static DistSubSupplyVkcBrand copyOrUpdate(Realm realm, DistSubSupplyVkcBrand object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static DistSubSupplyVkcBrand copy(Realm realm, DistSubSupplyVkcBrand newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // createObject needs an open write transaction on realm, the same as the JSON helpers.
        DistSubSupplyVkcBrand realmObject = realm.createObject(DistSubSupplyVkcBrand.class);
        // The new object is put into cache under its source before any field is filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Values are read through the source's getters, so for a managed source each read goes to
        // that source's own row.
        realmObject.setName_dist_sub_vkc(newObject.getName_dist_sub_vkc());
        realmObject.setName_brand_vkc(newObject.getName_brand_vkc());
        realmObject.setTimely_delivery(newObject.getTimely_delivery());
        realmObject.setOrder_fulfilling(newObject.getOrder_fulfilling());
        realmObject.setCatalogue_supply(newObject.getCatalogue_supply());
        realmObject.setNew_model_supply(newObject.getNew_model_supply());
        realmObject.setOverall_distributor_rating(newObject.getOverall_distributor_rating());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, using cache to track each source and the
     * shallowest depth at which it was copied. Returns null for a null input or once currentDepth
     * passes maxDepth, for example depth 3 with maxDepth 2.
     */
    public static DistSubSupplyVkcBrand createDetachedCopy(DistSubSupplyVkcBrand realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DistSubSupplyVkcBrand unmanagedObject;
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        // With a cached minDepth of 2, a visit at depth 3 returns the cached copy unchanged, while
        // a visit at depth 1 refills that same copy and lowers minDepth to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DistSubSupplyVkcBrand)cachedObject.object;
            } else {
                unmanagedObject = (DistSubSupplyVkcBrand)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new DistSubSupplyVkcBrand();
            // A new copy is recorded with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        // All seven fields are strings, so their values are taken directly, and there are no
        // linked objects to recurse into at a deeper depth.
        unmanagedObject.setName_dist_sub_vkc(realmObject.getName_dist_sub_vkc());
        unmanagedObject.setName_brand_vkc(realmObject.getName_brand_vkc());
        unmanagedObject.setTimely_delivery(realmObject.getTimely_delivery());
        unmanagedObject.setOrder_fulfilling(realmObject.getOrder_fulfilling());
        unmanagedObject.setCatalogue_supply(realmObject.getCatalogue_supply());
        unmanagedObject.setNew_model_supply(realmObject.getNew_model_supply());
        unmanagedObject.setOverall_distributor_rating(realmObject.getOverall_distributor_rating());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When isValid reports false, a fixed text is returned and no field is read. Otherwise the
        // output looks like DistSubSupplyVkcBrand =
        // [{name_dist_sub_vkc:A},{name_brand_vkc:null},...], with null fields shown as the word
        // null.
        if (!isValid()) { return "Invalid object"; }
        StringBuilder stringBuilder = new StringBuilder("DistSubSupplyVkcBrand = [");
        stringBuilder.append("{name_dist_sub_vkc:");
        stringBuilder.append(getName_dist_sub_vkc() != null ? getName_dist_sub_vkc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_brand_vkc:");
        stringBuilder.append(getName_brand_vkc() != null ? getName_brand_vkc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timely_delivery:");
        stringBuilder.append(getTimely_delivery() != null ? getTimely_delivery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order_fulfilling:");
        stringBuilder.append(getOrder_fulfilling() != null ? getOrder_fulfilling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catalogue_supply:");
        stringBuilder.append(getCatalogue_supply() != null ? getCatalogue_supply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{new_model_supply:");
        stringBuilder.append(getNew_model_supply() != null ? getNew_model_supply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overall_distributor_rating:");
        stringBuilder.append(getOverall_distributor_rating() != null ? getOverall_distributor_rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares, so equal proxies hash alike;
        // field contents take no part.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Uses the usual 17/31 mixing. Before the int cast, the long row index is folded by XOR of
        // its high and low halves: index 5 gives 5, and index 2^32 + 3 gives (2^32 + 3) ^ 1, which
        // casts to 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so a plain unmanaged
        // DistSubSupplyVkcBrand holding the same field values is not.
        if (o == null || getClass() != o.getClass()) return false;

        DistSubSupplyVkcBrandRealmProxy aDistSubSupplyVkcBrand = (DistSubSupplyVkcBrandRealmProxy)o;

        // Two proxies are equal when they point at the same row, meaning the same Realm file path,
        // the same table name and the same row index, compared in that order. A null path or table
        // name matches only another null.
        String path = realm.getPath();
        String otherPath = aDistSubSupplyVkcBrand.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDistSubSupplyVkcBrand.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDistSubSupplyVkcBrand.row.getIndex()) return false;

        return true;
    }

    /**
     * Matches the table name that initTable and validateTable use for this model.
     */
    public static String getTableName() {
        return "class_DistSubSupplyVkcBrand";
    }

}
