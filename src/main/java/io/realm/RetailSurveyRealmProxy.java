/*
 * Maps the RetailSurvey model onto a Realm table of 31 columns: nineteen nullable strings, six
 * nullable binary columns and six link lists that point at other model tables. A static schema
 * path either creates the table with initTable, creating the linked tables first, or checks an
 * existing file with validateTable, which also builds the column-index lookup that each proxy
 * instance is constructed with. Every instance getter and setter first checks that the owning
 * Realm is usable, then reads or writes its row through those resolved indexes, and the list
 * getters wrap the row's link lists in lazily cached RealmLists. Static helpers fill new rows from
 * a JSONObject or a streaming JsonReader, copy standalone objects into a Realm while reusing
 * already-copied children through a shared cache, and build depth-limited standalone copies back
 * out. Equality and hashing identify a proxy by Realm path, table name and row index, not by field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.weldelin.retailsurvey.RealPojo.DealingVkcList;
import com.weldelin.retailsurvey.RealPojo.DistSubSupplyOtherBrand;
import com.weldelin.retailsurvey.RealPojo.DistSubSupplyVkcBrand;
import com.weldelin.retailsurvey.RealPojo.FastMovingGents;
import com.weldelin.retailsurvey.RealPojo.FastMovingGirls;
import com.weldelin.retailsurvey.RealPojo.ItemPoints;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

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
 * Subclass of the RetailSurvey model whose accessors are overridden to read and write one Realm
 * row instead of plain Java fields. The realm and row references it uses are inherited, not
 * declared here, so a proxy is only usable once both have been attached to it.
 */
public class RetailSurveyRealmProxy extends RetailSurvey
    implements RealmObjectProxy {

    /**
     * Holds the resolved position of every RetailSurvey column in the underlying table, one final
     * long per model field. An instance is built from a concrete Table, so its numbers are only
     * correct for that table's layout; a file whose columns sit in a different order simply yields
     * different numbers here, and the accessors keep working because they never hard-code
     * positions.
     */
    static final class RetailSurveyColumnInfo extends ColumnInfo {

        /**
         * The string column indexes, like retailer_nameIndex, are passed to row.getString,
         * row.setString and row.setNull by the matching accessors, and to isColumnNullable by
         * validateTable.
         */
        public final long retailer_nameIndex;
        public final long retailer_primaryIndex;
        public final long survey_nameIndex;
        public final long retailer_idIndex;
        public final long dealing_vkc_brandIndex;
        /**
         * dealing_vkc_listIndex and the other five list indexes (dist_sub_supply_vkc_brand,
         * dist_sub_supply_other_brand, item_points, fast_moving_gents, fast_moving_girls) name
         * link-list columns; they are read through row.getLinkList and table.getLinkTarget, never
         * through the string or binary calls.
         */
        public final long dealing_vkc_listIndex;
        public final long dist_sub_supply_vkc_brandIndex;
        public final long stock_percentage_vkcIndex;
        public final long dist_sub_supply_other_brandIndex;
        public final long item_pointsIndex;
        public final long points_overall_displayIndex;
        public final long points_other_brandsIndex;
        public final long points_overall_stock_ratingIndex;
        public final long products_overall_displayIndex;
        public final long products_other_brandsIndex;
        public final long products_overall_stock_ratingIndex;
        public final long fast_moving_gentsIndex;
        public final long fast_moving_girlsIndex;
        public final long shop_board_requirementIndex;
        public final long current_board_statusIndex;
        public final long own_othercompany_boardIndex;
        public final long othercompany_board_nameIndex;
        public final long board_priority_suggestionIndex;
        public final long board_remarkIndex;
        /**
         * The six image indexes name binary columns and are declared from sixth down to first, the
         * same order in which initTable adds the columns and FIELD_NAMES lists them.
         */
        public final long sixthimageIndex;
        public final long fifthimageIndex;
        public final long fourthimageIndex;
        public final long thirdimageIndex;
        public final long secondimageIndex;
        public final long firstimageIndex;
        public final long salesman_commitment_ratingIndex;

        /**
         * Resolves each of the 31 column names against the given table with getValidColumnIndex,
         * passing the file path and the class name "RetailSurvey" so that a lookup problem can be
         * reported against the right file and class. Each resolved index is stored twice: in its
         * typed field for the accessors and in a name-to-index map for the base ColumnInfo.
         */
        RetailSurveyColumnInfo(String path, Table table) {
            // The initial capacity of 31 matches the number of fields registered below; it is only
            // a sizing hint, so adding a field still works without changing it.
            Map<String, Long> indicesMap = new HashMap<String, Long>(31);
            this.retailer_nameIndex = getValidColumnIndex(path, table, "RetailSurvey", "retailer_name");
            indicesMap.put("retailer_name", this.retailer_nameIndex);

            this.retailer_primaryIndex = getValidColumnIndex(path, table, "RetailSurvey", "retailer_primary");
            indicesMap.put("retailer_primary", this.retailer_primaryIndex);

            this.survey_nameIndex = getValidColumnIndex(path, table, "RetailSurvey", "survey_name");
            indicesMap.put("survey_name", this.survey_nameIndex);

            this.retailer_idIndex = getValidColumnIndex(path, table, "RetailSurvey", "retailer_id");
            indicesMap.put("retailer_id", this.retailer_idIndex);

            this.dealing_vkc_brandIndex = getValidColumnIndex(path, table, "RetailSurvey", "dealing_vkc_brand");
            indicesMap.put("dealing_vkc_brand", this.dealing_vkc_brandIndex);

            this.dealing_vkc_listIndex = getValidColumnIndex(path, table, "RetailSurvey", "dealing_vkc_list");
            indicesMap.put("dealing_vkc_list", this.dealing_vkc_listIndex);

            this.dist_sub_supply_vkc_brandIndex = getValidColumnIndex(path, table, "RetailSurvey", "dist_sub_supply_vkc_brand");
            indicesMap.put("dist_sub_supply_vkc_brand", this.dist_sub_supply_vkc_brandIndex);

            this.stock_percentage_vkcIndex = getValidColumnIndex(path, table, "RetailSurvey", "stock_percentage_vkc");
            indicesMap.put("stock_percentage_vkc", this.stock_percentage_vkcIndex);

            this.dist_sub_supply_other_brandIndex = getValidColumnIndex(path, table, "RetailSurvey", "dist_sub_supply_other_brand");
            indicesMap.put("dist_sub_supply_other_brand", this.dist_sub_supply_other_brandIndex);

            this.item_pointsIndex = getValidColumnIndex(path, table, "RetailSurvey", "item_points");
            indicesMap.put("item_points", this.item_pointsIndex);

            this.points_overall_displayIndex = getValidColumnIndex(path, table, "RetailSurvey", "points_overall_display");
            indicesMap.put("points_overall_display", this.points_overall_displayIndex);

            this.points_other_brandsIndex = getValidColumnIndex(path, table, "RetailSurvey", "points_other_brands");
            indicesMap.put("points_other_brands", this.points_other_brandsIndex);

            this.points_overall_stock_ratingIndex = getValidColumnIndex(path, table, "RetailSurvey", "points_overall_stock_rating");
            indicesMap.put("points_overall_stock_rating", this.points_overall_stock_ratingIndex);

            this.products_overall_displayIndex = getValidColumnIndex(path, table, "RetailSurvey", "products_overall_display");
            indicesMap.put("products_overall_display", this.products_overall_displayIndex);

            this.products_other_brandsIndex = getValidColumnIndex(path, table, "RetailSurvey", "products_other_brands");
            indicesMap.put("products_other_brands", this.products_other_brandsIndex);

            this.products_overall_stock_ratingIndex = getValidColumnIndex(path, table, "RetailSurvey", "products_overall_stock_rating");
            indicesMap.put("products_overall_stock_rating", this.products_overall_stock_ratingIndex);

            this.fast_moving_gentsIndex = getValidColumnIndex(path, table, "RetailSurvey", "fast_moving_gents");
            indicesMap.put("fast_moving_gents", this.fast_moving_gentsIndex);

            this.fast_moving_girlsIndex = getValidColumnIndex(path, table, "RetailSurvey", "fast_moving_girls");
            indicesMap.put("fast_moving_girls", this.fast_moving_girlsIndex);

            this.shop_board_requirementIndex = getValidColumnIndex(path, table, "RetailSurvey", "shop_board_requirement");
            indicesMap.put("shop_board_requirement", this.shop_board_requirementIndex);

            this.current_board_statusIndex = getValidColumnIndex(path, table, "RetailSurvey", "current_board_status");
            indicesMap.put("current_board_status", this.current_board_statusIndex);

            this.own_othercompany_boardIndex = getValidColumnIndex(path, table, "RetailSurvey", "own_othercompany_board");
            indicesMap.put("own_othercompany_board", this.own_othercompany_boardIndex);

            this.othercompany_board_nameIndex = getValidColumnIndex(path, table, "RetailSurvey", "othercompany_board_name");
            indicesMap.put("othercompany_board_name", this.othercompany_board_nameIndex);

            this.board_priority_suggestionIndex = getValidColumnIndex(path, table, "RetailSurvey", "board_priority_suggestion");
            indicesMap.put("board_priority_suggestion", this.board_priority_suggestionIndex);

            this.board_remarkIndex = getValidColumnIndex(path, table, "RetailSurvey", "board_remark");
            indicesMap.put("board_remark", this.board_remarkIndex);

            this.sixthimageIndex = getValidColumnIndex(path, table, "RetailSurvey", "sixthimage");
            indicesMap.put("sixthimage", this.sixthimageIndex);

            this.fifthimageIndex = getValidColumnIndex(path, table, "RetailSurvey", "fifthimage");
            indicesMap.put("fifthimage", this.fifthimageIndex);

            this.fourthimageIndex = getValidColumnIndex(path, table, "RetailSurvey", "fourthimage");
            indicesMap.put("fourthimage", this.fourthimageIndex);

            this.thirdimageIndex = getValidColumnIndex(path, table, "RetailSurvey", "thirdimage");
            indicesMap.put("thirdimage", this.thirdimageIndex);

            this.secondimageIndex = getValidColumnIndex(path, table, "RetailSurvey", "secondimage");
            indicesMap.put("secondimage", this.secondimageIndex);

            this.firstimageIndex = getValidColumnIndex(path, table, "RetailSurvey", "firstimage");
            indicesMap.put("firstimage", this.firstimageIndex);

            this.salesman_commitment_ratingIndex = getValidColumnIndex(path, table, "RetailSurvey", "salesman_commitment_rating");
            indicesMap.put("salesman_commitment_rating", this.salesman_commitment_ratingIndex);

            // Handed over only after all 31 entries are in, so the base class never sees a partial
            // name-to-index map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and read by every accessor to find its column; it never changes
     * for the lifetime of this proxy.
     */
    private final RetailSurveyColumnInfo columnInfo;
    /**
     * Lazily created wrappers around the row's link lists, one per list field. Each stays null
     * until its getter is first called and is then returned on every later call; the list setters
     * edit the link list directly and never reset these references.
     */
    private RealmList<DealingVkcList> dealing_vkc_listRealmList;
    private RealmList<DistSubSupplyVkcBrand> dist_sub_supply_vkc_brandRealmList;
    private RealmList<DistSubSupplyOtherBrand> dist_sub_supply_other_brandRealmList;
    private RealmList<ItemPoints> item_pointsRealmList;
    private RealmList<FastMovingGents> fast_moving_gentsRealmList;
    private RealmList<FastMovingGirls> fast_moving_girlsRealmList;

    /**
     * Model field names in the same order as the columns that initTable adds, exposed through
     * getFieldNames; 31 entries, matching the column count that validateTable demands.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("retailer_name");
        fieldNames.add("retailer_primary");
        fieldNames.add("survey_name");
        fieldNames.add("retailer_id");
        fieldNames.add("dealing_vkc_brand");
        fieldNames.add("dealing_vkc_list");
        fieldNames.add("dist_sub_supply_vkc_brand");
        fieldNames.add("stock_percentage_vkc");
        fieldNames.add("dist_sub_supply_other_brand");
        fieldNames.add("item_points");
        fieldNames.add("points_overall_display");
        fieldNames.add("points_other_brands");
        fieldNames.add("points_overall_stock_rating");
        fieldNames.add("products_overall_display");
        fieldNames.add("products_other_brands");
        fieldNames.add("products_overall_stock_rating");
        fieldNames.add("fast_moving_gents");
        fieldNames.add("fast_moving_girls");
        fieldNames.add("shop_board_requirement");
        fieldNames.add("current_board_status");
        fieldNames.add("own_othercompany_board");
        fieldNames.add("othercompany_board_name");
        fieldNames.add("board_priority_suggestion");
        fieldNames.add("board_remark");
        fieldNames.add("sixthimage");
        fieldNames.add("fifthimage");
        fieldNames.add("fourthimage");
        fieldNames.add("thirdimage");
        fieldNames.add("secondimage");
        fieldNames.add("firstimage");
        fieldNames.add("salesman_commitment_rating");
        // Wrapped as unmodifiable so callers of getFieldNames cannot add or remove names from the
        // shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo passed in must be the RetailSurveyColumnInfo built for this table, as
     * validateTable returns; any other ColumnInfo subclass fails this cast with a
     * ClassCastException at construction time.
     */
    RetailSurveyRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RetailSurveyColumnInfo) columnInfo;
    }

    /**
     * Checks that the owning Realm is still usable before touching the row, so a closed or
     * otherwise invalid Realm fails here instead of inside the native row access. A cell that the
     * setter cleared through setNull reads back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getRetailer_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.retailer_nameIndex);
    }

    /**
     * A null value goes through row.setNull instead of setString; this relies on the column being
     * nullable, which initTable creates with the nullable flag set and validateTable insists on.
     * As with any write to a managed row, the Realm must be inside a write transaction.
     */
    @Override
    public void setRetailer_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.retailer_nameIndex);
            return;
        }
        row.setString(columnInfo.retailer_nameIndex, value);
    }

    /**
     * Reads retailer_primary through the index resolved at construction, so it keeps working if
     * the column sits at a different position in an older file.
     */
    @Override
    @SuppressWarnings("cast")
    public String getRetailer_primary() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.retailer_primaryIndex);
    }

    /**
     * Passing null stores a null cell, which the getter returns as null and toString prints as the
     * text "null".
     */
    @Override
    public void setRetailer_primary(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.retailer_primaryIndex);
            return;
        }
        row.setString(columnInfo.retailer_primaryIndex, value);
    }

    /**
     * survey_name is read like every other string field: validity check first, then a direct read
     * of the row cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSurvey_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.survey_nameIndex);
    }

    /**
     * Writes straight into the row; there is no field on the Java object holding the value, so the
     * change is visible at once to any other proxy for the same row.
     */
    @Override
    public void setSurvey_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.survey_nameIndex);
            return;
        }
        row.setString(columnInfo.survey_nameIndex, value);
    }

    /**
     * retailer_id is an ordinary nullable string column: nothing in this proxy looks rows up by
     * it, and the JSON import always creates a fresh row, so several rows can carry the same id.
     */
    @Override
    @SuppressWarnings("cast")
    public String getRetailer_id() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.retailer_idIndex);
    }

    /**
     * Because retailer_id is just a string, any text, including an empty string, is stored
     * unchanged; null clears the cell.
     */
    @Override
    public void setRetailer_id(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.retailer_idIndex);
            return;
        }
        row.setString(columnInfo.retailer_idIndex, value);
    }

    /**
     * dealing_vkc_brand is a plain string column; it is separate from the dealing_vkc_list link
     * column, and nothing here keeps the two consistent with each other.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDealing_vkc_brand() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.dealing_vkc_brandIndex);
    }

    /**
     * Same null-or-string write as the other string setters, targeting dealing_vkc_brandIndex.
     */
    @Override
    public void setDealing_vkc_brand(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dealing_vkc_brandIndex);
            return;
        }
        row.setString(columnInfo.dealing_vkc_brandIndex, value);
    }

    /**
     * The first call wraps the row's link list for this column in a RealmList bound to
     * DealingVkcList and stores it; every later call returns that same RealmList object. Adding or
     * removing through the returned list therefore changes the stored links directly, and needs a
     * write transaction like any other write.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<DealingVkcList> getDealing_vkc_list() {
        realm.checkIfValid();
        // use the cached value if available
        if (dealing_vkc_listRealmList != null) {
            return dealing_vkc_listRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.dealing_vkc_listIndex);
            dealing_vkc_listRealmList = new RealmList<DealingVkcList>(DealingVkcList.class, linkView, realm);
            return dealing_vkc_listRealmList;
        }
    }

    /**
     * Replaces the whole link list: the existing links are cleared first and then each element's
     * row index is appended in iteration order, so the stored order equals the order of value. A
     * null value leaves the list empty instead of storing a null.
     */
    @Override
    public void setDealing_vkc_list(RealmList<DealingVkcList> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.dealing_vkc_listIndex);
        // Clearing happens before any element is checked, so if an element fails a check below,
        // the list keeps only the links added before that element.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be a managed object: its isValid result and its realm and row
        // references are what make it possible to link by row index.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The comparison is by reference, so an object belonging to another Realm instance is
            // rejected even when both instances open the same file.
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index is stored; linking the same object twice yields two entries in
            // the list that point at one row.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Cached like the other list getters; because the RealmList is bound to DistSubSupplyVkcBrand,
     * its elements come back typed as that class.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<DistSubSupplyVkcBrand> getDist_sub_supply_vkc_brand() {
        realm.checkIfValid();
        // use the cached value if available
        if (dist_sub_supply_vkc_brandRealmList != null) {
            return dist_sub_supply_vkc_brandRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.dist_sub_supply_vkc_brandIndex);
            dist_sub_supply_vkc_brandRealmList = new RealmList<DistSubSupplyVkcBrand>(DistSubSupplyVkcBrand.class, linkView, realm);
            return dist_sub_supply_vkc_brandRealmList;
        }
    }

    /**
     * If the third of five elements is invalid, the first two are already linked when the
     * IllegalArgumentException is thrown, because the list was cleared and filled step by step
     * rather than built and swapped in.
     */
    @Override
    public void setDist_sub_supply_vkc_brand(RealmList<DistSubSupplyVkcBrand> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.dist_sub_supply_vkc_brandIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * stock_percentage_vkc is kept as text, not a number; a JSON number imported into it arrives
     * as its string form, for example 45 becomes "45".
     */
    @Override
    @SuppressWarnings("cast")
    public String getStock_percentage_vkc() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.stock_percentage_vkcIndex);
    }

    /**
     * No parsing or range check is applied, so any string is stored as is; null clears the cell.
     */
    @Override
    public void setStock_percentage_vkc(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.stock_percentage_vkcIndex);
            return;
        }
        row.setString(columnInfo.stock_percentage_vkcIndex, value);
    }

    /**
     * The wrapper is created at most once per proxy; a second proxy for the same row builds its
     * own wrapper over the same stored links.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<DistSubSupplyOtherBrand> getDist_sub_supply_other_brand() {
        realm.checkIfValid();
        // use the cached value if available
        if (dist_sub_supply_other_brandRealmList != null) {
            return dist_sub_supply_other_brandRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.dist_sub_supply_other_brandIndex);
            dist_sub_supply_other_brandRealmList = new RealmList<DistSubSupplyOtherBrand>(DistSubSupplyOtherBrand.class, linkView, realm);
            return dist_sub_supply_other_brandRealmList;
        }
    }

    /**
     * Link targets must come from the same Realm instance as this proxy; to link a standalone or
     * foreign object, copy it into this Realm first, as copy does through copyOrUpdate.
     */
    @Override
    public void setDist_sub_supply_other_brand(RealmList<DistSubSupplyOtherBrand> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.dist_sub_supply_other_brandIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Returns the cached ItemPoints list after the first call; size(), get() and add() on it read
     * and write the stored links, not a snapshot.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ItemPoints> getItem_points() {
        realm.checkIfValid();
        // use the cached value if available
        if (item_pointsRealmList != null) {
            return item_pointsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.item_pointsIndex);
            item_pointsRealmList = new RealmList<ItemPoints>(ItemPoints.class, linkView, realm);
            return item_pointsRealmList;
        }
    }

    /**
     * The setter does not reset the cached item_pointsRealmList field; it edits the stored links
     * that the cached wrapper also reads.
     */
    @Override
    public void setItem_points(RealmList<ItemPoints> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.item_pointsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Rating and points fields are all stored as strings; any comparison or arithmetic on them has
     * to parse the text first.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPoints_overall_display() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.points_overall_displayIndex);
    }

    /**
     * Null clears points_overall_display; an empty string is stored as a real, non-null value.
     */
    @Override
    public void setPoints_overall_display(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.points_overall_displayIndex);
            return;
        }
        row.setString(columnInfo.points_overall_displayIndex, value);
    }

    /**
     * Reads points_other_brands from the row each time it is called; the value is not cached on
     * the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPoints_other_brands() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.points_other_brandsIndex);
    }

    /**
     * Writes points_other_brands immediately into the row through its resolved index.
     */
    @Override
    public void setPoints_other_brands(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.points_other_brandsIndex);
            return;
        }
        row.setString(columnInfo.points_other_brandsIndex, value);
    }

    /**
     * Same validity check and direct read as the other string getters, targeting
     * points_overall_stock_ratingIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPoints_overall_stock_rating() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.points_overall_stock_ratingIndex);
    }

    /**
     * Stores the text unchanged; null goes through setNull on the nullable column.
     */
    @Override
    public void setPoints_overall_stock_rating(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.points_overall_stock_ratingIndex);
            return;
        }
        row.setString(columnInfo.points_overall_stock_ratingIndex, value);
    }

    /**
     * products_overall_display mirrors points_overall_display but is a separate column with its
     * own index.
     */
    @Override
    @SuppressWarnings("cast")
    public String getProducts_overall_display() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.products_overall_displayIndex);
    }

    /**
     * Null clears products_overall_display; any other string is stored as given.
     */
    @Override
    public void setProducts_overall_display(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.products_overall_displayIndex);
            return;
        }
        row.setString(columnInfo.products_overall_displayIndex, value);
    }

    /**
     * Reads products_other_brands straight from the row cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String getProducts_other_brands() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.products_other_brandsIndex);
    }

    /**
     * Writes products_other_brands straight into the row cell, or clears it for null.
     */
    @Override
    public void setProducts_other_brands(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.products_other_brandsIndex);
            return;
        }
        row.setString(columnInfo.products_other_brandsIndex, value);
    }

    /**
     * Same read path as the other rating getters, on products_overall_stock_ratingIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getProducts_overall_stock_rating() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.products_overall_stock_ratingIndex);
    }

    /**
     * A write transaction must be open on the Realm for this setString or setNull call to succeed.
     */
    @Override
    public void setProducts_overall_stock_rating(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.products_overall_stock_ratingIndex);
            return;
        }
        row.setString(columnInfo.products_overall_stock_ratingIndex, value);
    }

    /**
     * Lazily wraps the fast_moving_gents link list; callers that add items through the returned
     * list must pass objects managed by this same Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<FastMovingGents> getFast_moving_gents() {
        realm.checkIfValid();
        // use the cached value if available
        if (fast_moving_gentsRealmList != null) {
            return fast_moving_gentsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.fast_moving_gentsIndex);
            fast_moving_gentsRealmList = new RealmList<FastMovingGents>(FastMovingGents.class, linkView, realm);
            return fast_moving_gentsRealmList;
        }
    }

    /**
     * Passing null only empties the list; a later getFast_moving_gents still returns a usable,
     * empty RealmList, never null.
     */
    @Override
    public void setFast_moving_gents(RealmList<FastMovingGents> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.fast_moving_gentsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Cached wrapper for fast_moving_girls, built over the link column on the first call only.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<FastMovingGirls> getFast_moving_girls() {
        realm.checkIfValid();
        // use the cached value if available
        if (fast_moving_girlsRealmList != null) {
            return fast_moving_girlsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.fast_moving_girlsIndex);
            fast_moving_girlsRealmList = new RealmList<FastMovingGirls>(FastMovingGirls.class, linkView, realm);
            return fast_moving_girlsRealmList;
        }
    }

    /**
     * Same clear-then-append replacement as the other list setters; each element is checked for
     * validity and Realm identity before its row index is linked.
     */
    @Override
    public void setFast_moving_girls(RealmList<FastMovingGirls> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.fast_moving_girlsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * shop_board_requirement and the board fields that follow are free-text columns; no set of
     * allowed values is enforced here.
     */
    @Override
    @SuppressWarnings("cast")
    public String getShop_board_requirement() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.shop_board_requirementIndex);
    }

    /**
     * Null clears shop_board_requirement; any other string is written verbatim.
     */
    @Override
    public void setShop_board_requirement(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.shop_board_requirementIndex);
            return;
        }
        row.setString(columnInfo.shop_board_requirementIndex, value);
    }

    /**
     * Reads current_board_status from the row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCurrent_board_status() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.current_board_statusIndex);
    }

    /**
     * Writes current_board_status, or clears it when value is null.
     */
    @Override
    public void setCurrent_board_status(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.current_board_statusIndex);
            return;
        }
        row.setString(columnInfo.current_board_statusIndex, value);
    }

    /**
     * Reads own_othercompany_board as plain text.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOwn_othercompany_board() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.own_othercompany_boardIndex);
    }

    /**
     * Writes own_othercompany_board; null is kept as a null cell, distinct from an empty string.
     */
    @Override
    public void setOwn_othercompany_board(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.own_othercompany_boardIndex);
            return;
        }
        row.setString(columnInfo.own_othercompany_boardIndex, value);
    }

    /**
     * Reads othercompany_board_name from its resolved column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOthercompany_board_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.othercompany_board_nameIndex);
    }

    /**
     * Writes othercompany_board_name; nothing links it to own_othercompany_board.
     */
    @Override
    public void setOthercompany_board_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.othercompany_board_nameIndex);
            return;
        }
        row.setString(columnInfo.othercompany_board_nameIndex, value);
    }

    /**
     * Reads board_priority_suggestion from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getBoard_priority_suggestion() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.board_priority_suggestionIndex);
    }

    /**
     * Writes board_priority_suggestion, or clears it when value is null.
     */
    @Override
    public void setBoard_priority_suggestion(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.board_priority_suggestionIndex);
            return;
        }
        row.setString(columnInfo.board_priority_suggestionIndex, value);
    }

    /**
     * Reads board_remark from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getBoard_remark() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.board_remarkIndex);
    }

    /**
     * Writes board_remark, or clears it when value is null.
     */
    @Override
    public void setBoard_remark(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.board_remarkIndex);
            return;
        }
        row.setString(columnInfo.board_remarkIndex, value);
    }

    /**
     * The image fields are binary columns read as byte arrays; a cleared cell reads back as null,
     * which copy and createDetachedCopy pass on unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public byte[] getSixthimage() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.sixthimageIndex);
    }

    /**
     * A null array clears the image through setNull; otherwise the bytes are stored with
     * setBinaryByteArray. JSON imports reach this setter through JsonUtils.stringToBytes.
     */
    @Override
    public void setSixthimage(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sixthimageIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.sixthimageIndex, value);
    }

    /**
     * Reads fifthimage as a byte array through its binary column index.
     */
    @Override
    @SuppressWarnings("cast")
    public byte[] getFifthimage() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.fifthimageIndex);
    }

    /**
     * Same null-or-bytes write as setSixthimage, on fifthimageIndex.
     */
    @Override
    public void setFifthimage(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fifthimageIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.fifthimageIndex, value);
    }

    /**
     * Reads fourthimage as a byte array.
     */
    @Override
    @SuppressWarnings("cast")
    public byte[] getFourthimage() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.fourthimageIndex);
    }

    /**
     * Stores fourthimage bytes, or clears the cell for null.
     */
    @Override
    public void setFourthimage(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fourthimageIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.fourthimageIndex, value);
    }

    /**
     * Reads thirdimage as a byte array.
     */
    @Override
    @SuppressWarnings("cast")
    public byte[] getThirdimage() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.thirdimageIndex);
    }

    /**
     * Stores thirdimage bytes, or clears the cell for null.
     */
    @Override
    public void setThirdimage(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thirdimageIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.thirdimageIndex, value);
    }

    /**
     * Reads secondimage as a byte array.
     */
    @Override
    @SuppressWarnings("cast")
    public byte[] getSecondimage() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.secondimageIndex);
    }

    /**
     * Stores secondimage bytes, or clears the cell for null.
     */
    @Override
    public void setSecondimage(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.secondimageIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.secondimageIndex, value);
    }

    /**
     * Reads firstimage as a byte array; it is the last of the six binary columns in table order.
     */
    @Override
    @SuppressWarnings("cast")
    public byte[] getFirstimage() {
        realm.checkIfValid();
        return (byte[]) row.getBinaryByteArray(columnInfo.firstimageIndex);
    }

    /**
     * Stores firstimage bytes, or clears the cell for null.
     */
    @Override
    public void setFirstimage(byte[] value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.firstimageIndex);
            return;
        }
        row.setBinaryByteArray(columnInfo.firstimageIndex, value);
    }

    /**
     * salesman_commitment_rating is the last column in table order and, like the other ratings, is
     * stored as a string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSalesman_commitment_rating() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.salesman_commitment_ratingIndex);
    }

    /**
     * Writes salesman_commitment_rating, or clears it when value is null.
     */
    @Override
    public void setSalesman_commitment_rating(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.salesman_commitment_ratingIndex);
            return;
        }
        row.setString(columnInfo.salesman_commitment_ratingIndex, value);
    }

    /**
     * Creates the RetailSurvey table in a fresh file, adding its 31 columns in FIELD_NAMES order.
     * Before each link column is added, the target class's table is created through that class's
     * own initTable when it is missing, because addColumnLink needs the target Table object. When
     * the table already exists it is returned as it stands, with no column checks; checking an
     * existing layout is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RetailSurvey")) {
            Table table = transaction.getTable("class_RetailSurvey");
            // The trailing true marks the column nullable, which the setters rely on when they
            // call setNull and which validateTable later demands.
            table.addColumn(RealmFieldType.STRING, "retailer_name", true);
            table.addColumn(RealmFieldType.STRING, "retailer_primary", true);
            table.addColumn(RealmFieldType.STRING, "survey_name", true);
            table.addColumn(RealmFieldType.STRING, "retailer_id", true);
            table.addColumn(RealmFieldType.STRING, "dealing_vkc_brand", true);
            // The hasTable guard keeps an already-created linked table from being initialised a
            // second time when several classes link to it.
            if (!transaction.hasTable("class_DealingVkcList")) {
                DealingVkcListRealmProxy.initTable(transaction);
            }
            // The link column is bound to the target table fetched right after it was ensured
            // above, so getLinkTarget for this column later returns class_DealingVkcList.
            table.addColumnLink(RealmFieldType.LIST, "dealing_vkc_list", transaction.getTable("class_DealingVkcList"));
            if (!transaction.hasTable("class_DistSubSupplyVkcBrand")) {
                DistSubSupplyVkcBrandRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "dist_sub_supply_vkc_brand", transaction.getTable("class_DistSubSupplyVkcBrand"));
            table.addColumn(RealmFieldType.STRING, "stock_percentage_vkc", true);
            if (!transaction.hasTable("class_DistSubSupplyOtherBrand")) {
                DistSubSupplyOtherBrandRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "dist_sub_supply_other_brand", transaction.getTable("class_DistSubSupplyOtherBrand"));
            if (!transaction.hasTable("class_ItemPoints")) {
                ItemPointsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "item_points", transaction.getTable("class_ItemPoints"));
            table.addColumn(RealmFieldType.STRING, "points_overall_display", true);
            table.addColumn(RealmFieldType.STRING, "points_other_brands", true);
            table.addColumn(RealmFieldType.STRING, "points_overall_stock_rating", true);
            table.addColumn(RealmFieldType.STRING, "products_overall_display", true);
            table.addColumn(RealmFieldType.STRING, "products_other_brands", true);
            table.addColumn(RealmFieldType.STRING, "products_overall_stock_rating", true);
            if (!transaction.hasTable("class_FastMovingGents")) {
                FastMovingGentsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "fast_moving_gents", transaction.getTable("class_FastMovingGents"));
            if (!transaction.hasTable("class_FastMovingGirls")) {
                FastMovingGirlsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "fast_moving_girls", transaction.getTable("class_FastMovingGirls"));
            table.addColumn(RealmFieldType.STRING, "shop_board_requirement", true);
            table.addColumn(RealmFieldType.STRING, "current_board_status", true);
            table.addColumn(RealmFieldType.STRING, "own_othercompany_board", true);
            table.addColumn(RealmFieldType.STRING, "othercompany_board_name", true);
            table.addColumn(RealmFieldType.STRING, "board_priority_suggestion", true);
            table.addColumn(RealmFieldType.STRING, "board_remark", true);
            // The six image columns are nullable BINARY columns, matching the byte[] accessors and
            // the BINARY checks in validateTable.
            table.addColumn(RealmFieldType.BINARY, "sixthimage", true);
            table.addColumn(RealmFieldType.BINARY, "fifthimage", true);
            table.addColumn(RealmFieldType.BINARY, "fourthimage", true);
            table.addColumn(RealmFieldType.BINARY, "thirdimage", true);
            table.addColumn(RealmFieldType.BINARY, "secondimage", true);
            table.addColumn(RealmFieldType.BINARY, "firstimage", true);
            table.addColumn(RealmFieldType.STRING, "salesman_commitment_rating", true);
            table.setPrimaryKey("");
            return table;
        }
        // Existing table: returned without adding or checking columns, so a file with an older
        // layout gets through here and is only caught by validateTable.
        return transaction.getTable("class_RetailSurvey");
    }

    /**
     * Checks an existing file against this model and returns the column indexes the proxies need.
     * The order is: the table exists, it has exactly 31 columns, then for each field the column
     * exists and has the right type; string and binary columns must also be nullable, and list
     * columns must link to a table whose schema matches the expected class. Any mismatch throws
     * RealmMigrationNeededException carrying the file path.
     */
    public static RetailSurveyColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RetailSurvey")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RetailSurvey class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RetailSurvey");
        // The count must match exactly: a table holding all 31 expected columns plus one extra
        // still fails, with the message "expected 31 but was 32".
        if (table.getColumnCount() != 31) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 31 but was " + table.getColumnCount());
        }
        // Name-to-type map built from columns 0 to 30; the exact count check above guarantees that
        // these are all the columns in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 31; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved before the per-field checks because the nullability and
        // link-target checks below need them.
        final RetailSurveyColumnInfo columnInfo = new RetailSurveyColumnInfo(transaction.getPath(), table);

        // Each string field goes through three checks: present by name, of type STRING, and
        // nullable. A STRING column that was created as required fails the third check, whose
        // message points at convertColumnToNullable.
        if (!columnTypes.containsKey("retailer_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'retailer_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("retailer_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'retailer_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.retailer_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'retailer_name' is required. Either set @Required to field 'retailer_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("retailer_primary")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'retailer_primary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("retailer_primary") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'retailer_primary' in existing Realm file.");
        }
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
        if (!columnTypes.containsKey("retailer_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'retailer_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("retailer_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'retailer_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.retailer_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'retailer_id' is required. Either set @Required to field 'retailer_id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("dealing_vkc_brand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dealing_vkc_brand' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dealing_vkc_brand") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dealing_vkc_brand' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dealing_vkc_brandIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dealing_vkc_brand' is required. Either set @Required to field 'dealing_vkc_brand' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // List fields are checked differently: present, of type LIST, the target class's table
        // exists, and the column's link target has the same schema as that table.
        if (!columnTypes.containsKey("dealing_vkc_list")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dealing_vkc_list'");
        }
        if (columnTypes.get("dealing_vkc_list") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DealingVkcList' for field 'dealing_vkc_list'");
        }
        if (!transaction.hasTable("class_DealingVkcList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DealingVkcList' for field 'dealing_vkc_list'");
        }
        Table table_5 = transaction.getTable("class_DealingVkcList");
        // hasSameSchema compares the column's actual link target with the expected class table, so
        // a list that links to some other class with a different layout is rejected here.
        if (!table.getLinkTarget(columnInfo.dealing_vkc_listIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dealing_vkc_list': '" + table.getLinkTarget(columnInfo.dealing_vkc_listIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("dist_sub_supply_vkc_brand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dist_sub_supply_vkc_brand'");
        }
        if (columnTypes.get("dist_sub_supply_vkc_brand") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DistSubSupplyVkcBrand' for field 'dist_sub_supply_vkc_brand'");
        }
        if (!transaction.hasTable("class_DistSubSupplyVkcBrand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DistSubSupplyVkcBrand' for field 'dist_sub_supply_vkc_brand'");
        }
        Table table_6 = transaction.getTable("class_DistSubSupplyVkcBrand");
        if (!table.getLinkTarget(columnInfo.dist_sub_supply_vkc_brandIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dist_sub_supply_vkc_brand': '" + table.getLinkTarget(columnInfo.dist_sub_supply_vkc_brandIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        // stock_percentage_vkc sits between two list columns in table order, but it is checked
        // like any other nullable string field.
        if (!columnTypes.containsKey("stock_percentage_vkc")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'stock_percentage_vkc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stock_percentage_vkc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'stock_percentage_vkc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stock_percentage_vkcIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'stock_percentage_vkc' is required. Either set @Required to field 'stock_percentage_vkc' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("dist_sub_supply_other_brand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dist_sub_supply_other_brand'");
        }
        if (columnTypes.get("dist_sub_supply_other_brand") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DistSubSupplyOtherBrand' for field 'dist_sub_supply_other_brand'");
        }
        if (!transaction.hasTable("class_DistSubSupplyOtherBrand")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DistSubSupplyOtherBrand' for field 'dist_sub_supply_other_brand'");
        }
        Table table_7 = transaction.getTable("class_DistSubSupplyOtherBrand");
        if (!table.getLinkTarget(columnInfo.dist_sub_supply_other_brandIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'dist_sub_supply_other_brand': '" + table.getLinkTarget(columnInfo.dist_sub_supply_other_brandIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        if (!columnTypes.containsKey("item_points")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'item_points'");
        }
        if (columnTypes.get("item_points") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ItemPoints' for field 'item_points'");
        }
        if (!transaction.hasTable("class_ItemPoints")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ItemPoints' for field 'item_points'");
        }
        Table table_8 = transaction.getTable("class_ItemPoints");
        if (!table.getLinkTarget(columnInfo.item_pointsIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'item_points': '" + table.getLinkTarget(columnInfo.item_pointsIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        if (!columnTypes.containsKey("points_overall_display")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'points_overall_display' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("points_overall_display") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'points_overall_display' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.points_overall_displayIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'points_overall_display' is required. Either set @Required to field 'points_overall_display' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("points_other_brands")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'points_other_brands' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("points_other_brands") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'points_other_brands' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.points_other_brandsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'points_other_brands' is required. Either set @Required to field 'points_other_brands' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("points_overall_stock_rating")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'points_overall_stock_rating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("points_overall_stock_rating") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'points_overall_stock_rating' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.points_overall_stock_ratingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'points_overall_stock_rating' is required. Either set @Required to field 'points_overall_stock_rating' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("products_overall_display")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'products_overall_display' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("products_overall_display") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'products_overall_display' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.products_overall_displayIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'products_overall_display' is required. Either set @Required to field 'products_overall_display' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("products_other_brands")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'products_other_brands' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("products_other_brands") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'products_other_brands' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.products_other_brandsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'products_other_brands' is required. Either set @Required to field 'products_other_brands' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("products_overall_stock_rating")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'products_overall_stock_rating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("products_overall_stock_rating") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'products_overall_stock_rating' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.products_overall_stock_ratingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'products_overall_stock_rating' is required. Either set @Required to field 'products_overall_stock_rating' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("fast_moving_gents")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fast_moving_gents'");
        }
        if (columnTypes.get("fast_moving_gents") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'FastMovingGents' for field 'fast_moving_gents'");
        }
        if (!transaction.hasTable("class_FastMovingGents")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_FastMovingGents' for field 'fast_moving_gents'");
        }
        // table_15 and table_16 follow the same pattern as table_5 to table_8; each holds the
        // expected target table for one list field.
        Table table_15 = transaction.getTable("class_FastMovingGents");
        if (!table.getLinkTarget(columnInfo.fast_moving_gentsIndex).hasSameSchema(table_15)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'fast_moving_gents': '" + table.getLinkTarget(columnInfo.fast_moving_gentsIndex).getName() + "' expected - was '" + table_15.getName() + "'");
        }
        if (!columnTypes.containsKey("fast_moving_girls")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fast_moving_girls'");
        }
        if (columnTypes.get("fast_moving_girls") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'FastMovingGirls' for field 'fast_moving_girls'");
        }
        if (!transaction.hasTable("class_FastMovingGirls")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_FastMovingGirls' for field 'fast_moving_girls'");
        }
        Table table_16 = transaction.getTable("class_FastMovingGirls");
        if (!table.getLinkTarget(columnInfo.fast_moving_girlsIndex).hasSameSchema(table_16)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'fast_moving_girls': '" + table.getLinkTarget(columnInfo.fast_moving_girlsIndex).getName() + "' expected - was '" + table_16.getName() + "'");
        }
        if (!columnTypes.containsKey("shop_board_requirement")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shop_board_requirement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shop_board_requirement") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shop_board_requirement' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shop_board_requirementIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shop_board_requirement' is required. Either set @Required to field 'shop_board_requirement' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("current_board_status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'current_board_status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("current_board_status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'current_board_status' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.current_board_statusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'current_board_status' is required. Either set @Required to field 'current_board_status' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("own_othercompany_board")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'own_othercompany_board' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("own_othercompany_board") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'own_othercompany_board' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.own_othercompany_boardIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'own_othercompany_board' is required. Either set @Required to field 'own_othercompany_board' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("othercompany_board_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'othercompany_board_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("othercompany_board_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'othercompany_board_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.othercompany_board_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'othercompany_board_name' is required. Either set @Required to field 'othercompany_board_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("board_priority_suggestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'board_priority_suggestion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("board_priority_suggestion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'board_priority_suggestion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.board_priority_suggestionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'board_priority_suggestion' is required. Either set @Required to field 'board_priority_suggestion' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("board_remark")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'board_remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("board_remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'board_remark' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.board_remarkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'board_remark' is required. Either set @Required to field 'board_remark' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The image fields use the string pattern with BINARY in place of STRING; a binary column
        // that is not nullable fails because the setters store null with setNull.
        if (!columnTypes.containsKey("sixthimage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sixthimage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sixthimage") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'sixthimage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sixthimageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sixthimage' is required. Either set @Required to field 'sixthimage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("fifthimage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fifthimage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fifthimage") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'fifthimage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fifthimageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fifthimage' is required. Either set @Required to field 'fifthimage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("fourthimage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fourthimage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fourthimage") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'fourthimage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fourthimageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fourthimage' is required. Either set @Required to field 'fourthimage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("thirdimage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thirdimage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thirdimage") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'thirdimage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thirdimageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thirdimage' is required. Either set @Required to field 'thirdimage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("secondimage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'secondimage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("secondimage") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'secondimage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.secondimageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'secondimage' is required. Either set @Required to field 'secondimage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("firstimage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstimage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstimage") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'byte[]' for field 'firstimage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.firstimageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstimage' is required. Either set @Required to field 'firstimage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("salesman_commitment_rating")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'salesman_commitment_rating' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("salesman_commitment_rating") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'salesman_commitment_rating' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.salesman_commitment_ratingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'salesman_commitment_rating' is required. Either set @Required to field 'salesman_commitment_rating' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reaching this point means all 31 fields passed, so the returned ColumnInfo can be handed
        // to the RetailSurveyRealmProxy constructor.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list of the 31 field names in table column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row with realm.createObject, which needs an open write transaction, and
     * never looks up an existing row. A key that is present is applied: a JSON null clears the
     * field, any other scalar is coerced to text by getString. An absent key leaves that column at
     * the new row's default. The update flag is only passed on to the child creation calls for
     * list items.
     */
    public static RetailSurvey createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RetailSurvey obj = realm.createObject(RetailSurvey.class);
        if (json.has("retailer_name")) {
            if (json.isNull("retailer_name")) {
                obj.setRetailer_name(null);
            } else {
                // JSONObject.getString coerces non-string values, so {"retailer_name": 42} stores
                // "42"; a JSON null is taken by the isNull branch above and never reaches this
                // line.
                obj.setRetailer_name((String) json.getString("retailer_name"));
            }
        }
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
        if (json.has("retailer_id")) {
            if (json.isNull("retailer_id")) {
                obj.setRetailer_id(null);
            } else {
                obj.setRetailer_id((String) json.getString("retailer_id"));
            }
        }
        if (json.has("dealing_vkc_brand")) {
            if (json.isNull("dealing_vkc_brand")) {
                obj.setDealing_vkc_brand(null);
            } else {
                obj.setDealing_vkc_brand((String) json.getString("dealing_vkc_brand"));
            }
        }
        // A list key must map to an array of objects: getJSONArray and getJSONObject throw
        // JSONException otherwise, and fields applied before that key are already written to the
        // new row.
        if (json.has("dealing_vkc_list")) {
            if (json.isNull("dealing_vkc_list")) {
                obj.setDealing_vkc_list(null);
            } else {
                // Clears any existing links before appending; on a freshly created row the list is
                // already empty.
                obj.getDealing_vkc_list().clear();
                JSONArray array = json.getJSONArray("dealing_vkc_list");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes a new DealingVkcList row through that class's own
                    // JSON import, and is then appended in array order; an array of three objects
                    // gives three links.
                    DealingVkcList item = DealingVkcListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // getDealing_vkc_list returns the cached wrapper after its first call, so
                    // calling it once per item does not build new wrappers.
                    obj.getDealing_vkc_list().add(item);
                }
            }
        }
        if (json.has("dist_sub_supply_vkc_brand")) {
            if (json.isNull("dist_sub_supply_vkc_brand")) {
                obj.setDist_sub_supply_vkc_brand(null);
            } else {
                obj.getDist_sub_supply_vkc_brand().clear();
                JSONArray array = json.getJSONArray("dist_sub_supply_vkc_brand");
                for (int i = 0; i < array.length(); i++) {
                    DistSubSupplyVkcBrand item = DistSubSupplyVkcBrandRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getDist_sub_supply_vkc_brand().add(item);
                }
            }
        }
        if (json.has("stock_percentage_vkc")) {
            if (json.isNull("stock_percentage_vkc")) {
                obj.setStock_percentage_vkc(null);
            } else {
                obj.setStock_percentage_vkc((String) json.getString("stock_percentage_vkc"));
            }
        }
        if (json.has("dist_sub_supply_other_brand")) {
            if (json.isNull("dist_sub_supply_other_brand")) {
                obj.setDist_sub_supply_other_brand(null);
            } else {
                obj.getDist_sub_supply_other_brand().clear();
                JSONArray array = json.getJSONArray("dist_sub_supply_other_brand");
                for (int i = 0; i < array.length(); i++) {
                    DistSubSupplyOtherBrand item = DistSubSupplyOtherBrandRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getDist_sub_supply_other_brand().add(item);
                }
            }
        }
        if (json.has("item_points")) {
            if (json.isNull("item_points")) {
                obj.setItem_points(null);
            } else {
                obj.getItem_points().clear();
                JSONArray array = json.getJSONArray("item_points");
                for (int i = 0; i < array.length(); i++) {
                    ItemPoints item = ItemPointsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getItem_points().add(item);
                }
            }
        }
        if (json.has("points_overall_display")) {
            if (json.isNull("points_overall_display")) {
                obj.setPoints_overall_display(null);
            } else {
                obj.setPoints_overall_display((String) json.getString("points_overall_display"));
            }
        }
        if (json.has("points_other_brands")) {
            if (json.isNull("points_other_brands")) {
                obj.setPoints_other_brands(null);
            } else {
                obj.setPoints_other_brands((String) json.getString("points_other_brands"));
            }
        }
        if (json.has("points_overall_stock_rating")) {
            if (json.isNull("points_overall_stock_rating")) {
                obj.setPoints_overall_stock_rating(null);
            } else {
                obj.setPoints_overall_stock_rating((String) json.getString("points_overall_stock_rating"));
            }
        }
        if (json.has("products_overall_display")) {
            if (json.isNull("products_overall_display")) {
                obj.setProducts_overall_display(null);
            } else {
                obj.setProducts_overall_display((String) json.getString("products_overall_display"));
            }
        }
        if (json.has("products_other_brands")) {
            if (json.isNull("products_other_brands")) {
                obj.setProducts_other_brands(null);
            } else {
                obj.setProducts_other_brands((String) json.getString("products_other_brands"));
            }
        }
        if (json.has("products_overall_stock_rating")) {
            if (json.isNull("products_overall_stock_rating")) {
                obj.setProducts_overall_stock_rating(null);
            } else {
                obj.setProducts_overall_stock_rating((String) json.getString("products_overall_stock_rating"));
            }
        }
        if (json.has("fast_moving_gents")) {
            if (json.isNull("fast_moving_gents")) {
                obj.setFast_moving_gents(null);
            } else {
                obj.getFast_moving_gents().clear();
                JSONArray array = json.getJSONArray("fast_moving_gents");
                for (int i = 0; i < array.length(); i++) {
                    FastMovingGents item = FastMovingGentsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getFast_moving_gents().add(item);
                }
            }
        }
        if (json.has("fast_moving_girls")) {
            if (json.isNull("fast_moving_girls")) {
                obj.setFast_moving_girls(null);
            } else {
                obj.getFast_moving_girls().clear();
                JSONArray array = json.getJSONArray("fast_moving_girls");
                for (int i = 0; i < array.length(); i++) {
                    FastMovingGirls item = FastMovingGirlsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getFast_moving_girls().add(item);
                }
            }
        }
        if (json.has("shop_board_requirement")) {
            if (json.isNull("shop_board_requirement")) {
                obj.setShop_board_requirement(null);
            } else {
                obj.setShop_board_requirement((String) json.getString("shop_board_requirement"));
            }
        }
        if (json.has("current_board_status")) {
            if (json.isNull("current_board_status")) {
                obj.setCurrent_board_status(null);
            } else {
                obj.setCurrent_board_status((String) json.getString("current_board_status"));
            }
        }
        if (json.has("own_othercompany_board")) {
            if (json.isNull("own_othercompany_board")) {
                obj.setOwn_othercompany_board(null);
            } else {
                obj.setOwn_othercompany_board((String) json.getString("own_othercompany_board"));
            }
        }
        if (json.has("othercompany_board_name")) {
            if (json.isNull("othercompany_board_name")) {
                obj.setOthercompany_board_name(null);
            } else {
                obj.setOthercompany_board_name((String) json.getString("othercompany_board_name"));
            }
        }
        if (json.has("board_priority_suggestion")) {
            if (json.isNull("board_priority_suggestion")) {
                obj.setBoard_priority_suggestion(null);
            } else {
                obj.setBoard_priority_suggestion((String) json.getString("board_priority_suggestion"));
            }
        }
        if (json.has("board_remark")) {
            if (json.isNull("board_remark")) {
                obj.setBoard_remark(null);
            } else {
                obj.setBoard_remark((String) json.getString("board_remark"));
            }
        }
        if (json.has("sixthimage")) {
            if (json.isNull("sixthimage")) {
                obj.setSixthimage(null);
            } else {
                // The image text is turned into bytes by JsonUtils.stringToBytes before being
                // stored; a JSON null clears the image instead.
                obj.setSixthimage(JsonUtils.stringToBytes(json.getString("sixthimage")));
            }
        }
        if (json.has("fifthimage")) {
            if (json.isNull("fifthimage")) {
                obj.setFifthimage(null);
            } else {
                obj.setFifthimage(JsonUtils.stringToBytes(json.getString("fifthimage")));
            }
        }
        if (json.has("fourthimage")) {
            if (json.isNull("fourthimage")) {
                obj.setFourthimage(null);
            } else {
                obj.setFourthimage(JsonUtils.stringToBytes(json.getString("fourthimage")));
            }
        }
        if (json.has("thirdimage")) {
            if (json.isNull("thirdimage")) {
                obj.setThirdimage(null);
            } else {
                obj.setThirdimage(JsonUtils.stringToBytes(json.getString("thirdimage")));
            }
        }
        if (json.has("secondimage")) {
            if (json.isNull("secondimage")) {
                obj.setSecondimage(null);
            } else {
                obj.setSecondimage(JsonUtils.stringToBytes(json.getString("secondimage")));
            }
        }
        if (json.has("firstimage")) {
            if (json.isNull("firstimage")) {
                obj.setFirstimage(null);
            } else {
                obj.setFirstimage(JsonUtils.stringToBytes(json.getString("firstimage")));
            }
        }
        if (json.has("salesman_commitment_rating")) {
            if (json.isNull("salesman_commitment_rating")) {
                obj.setSalesman_commitment_rating(null);
            } else {
                obj.setSalesman_commitment_rating((String) json.getString("salesman_commitment_rating"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream in a single pass into a newly created row; the reader
     * must be positioned just before that object's opening brace and is left just after its
     * closing brace. Keys are matched in whatever order they arrive, and unknown keys are skipped.
     * Unlike the JSONObject import, list values are appended without clearing, so a key that
     * appears twice with arrays of 2 and 3 items leaves 5 links, while a repeated scalar key keeps
     * the last value.
     */
    @SuppressWarnings("cast")
    public static RetailSurvey createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RetailSurvey obj = realm.createObject(RetailSurvey.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("retailer_name")) {
                // The null token has to be consumed with skipValue before the field is cleared;
                // otherwise the next nextName call would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRetailer_name(null);
                } else {
                    // JsonReader.nextString also accepts a number token and returns its string
                    // form, so a numeric value lands in the string column as text.
                    obj.setRetailer_name((String) reader.nextString());
                }
            } else if (name.equals("retailer_primary")) {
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
            } else if (name.equals("retailer_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRetailer_id(null);
                } else {
                    obj.setRetailer_id((String) reader.nextString());
                }
            } else if (name.equals("dealing_vkc_brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDealing_vkc_brand(null);
                } else {
                    obj.setDealing_vkc_brand((String) reader.nextString());
                }
            } else if (name.equals("dealing_vkc_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDealing_vkc_list(null);
                } else {
                    // Each child createUsingJsonStream call consumes exactly one object, so
                    // hasNext turns false at the closing bracket and endArray can consume it.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DealingVkcList item = DealingVkcListRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getDealing_vkc_list().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dist_sub_supply_vkc_brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDist_sub_supply_vkc_brand(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DistSubSupplyVkcBrand item = DistSubSupplyVkcBrandRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getDist_sub_supply_vkc_brand().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stock_percentage_vkc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setStock_percentage_vkc(null);
                } else {
                    obj.setStock_percentage_vkc((String) reader.nextString());
                }
            } else if (name.equals("dist_sub_supply_other_brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDist_sub_supply_other_brand(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DistSubSupplyOtherBrand item = DistSubSupplyOtherBrandRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getDist_sub_supply_other_brand().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("item_points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setItem_points(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ItemPoints item = ItemPointsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getItem_points().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("points_overall_display")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPoints_overall_display(null);
                } else {
                    obj.setPoints_overall_display((String) reader.nextString());
                }
            } else if (name.equals("points_other_brands")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPoints_other_brands(null);
                } else {
                    obj.setPoints_other_brands((String) reader.nextString());
                }
            } else if (name.equals("points_overall_stock_rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPoints_overall_stock_rating(null);
                } else {
                    obj.setPoints_overall_stock_rating((String) reader.nextString());
                }
            } else if (name.equals("products_overall_display")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProducts_overall_display(null);
                } else {
                    obj.setProducts_overall_display((String) reader.nextString());
                }
            } else if (name.equals("products_other_brands")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProducts_other_brands(null);
                } else {
                    obj.setProducts_other_brands((String) reader.nextString());
                }
            } else if (name.equals("products_overall_stock_rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProducts_overall_stock_rating(null);
                } else {
                    obj.setProducts_overall_stock_rating((String) reader.nextString());
                }
            } else if (name.equals("fast_moving_gents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFast_moving_gents(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FastMovingGents item = FastMovingGentsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getFast_moving_gents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fast_moving_girls")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFast_moving_girls(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FastMovingGirls item = FastMovingGirlsRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getFast_moving_girls().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("shop_board_requirement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setShop_board_requirement(null);
                } else {
                    obj.setShop_board_requirement((String) reader.nextString());
                }
            } else if (name.equals("current_board_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCurrent_board_status(null);
                } else {
                    obj.setCurrent_board_status((String) reader.nextString());
                }
            } else if (name.equals("own_othercompany_board")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOwn_othercompany_board(null);
                } else {
                    obj.setOwn_othercompany_board((String) reader.nextString());
                }
            } else if (name.equals("othercompany_board_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setOthercompany_board_name(null);
                } else {
                    obj.setOthercompany_board_name((String) reader.nextString());
                }
            } else if (name.equals("board_priority_suggestion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBoard_priority_suggestion(null);
                } else {
                    obj.setBoard_priority_suggestion((String) reader.nextString());
                }
            } else if (name.equals("board_remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBoard_remark(null);
                } else {
                    obj.setBoard_remark((String) reader.nextString());
                }
            } else if (name.equals("sixthimage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSixthimage(null);
                } else {
                    // As in the JSONObject import, image text is converted by
                    // JsonUtils.stringToBytes before storage.
                    obj.setSixthimage(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("fifthimage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFifthimage(null);
                } else {
                    obj.setFifthimage(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("fourthimage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFourthimage(null);
                } else {
                    obj.setFourthimage(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("thirdimage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setThirdimage(null);
                } else {
                    obj.setThirdimage(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("secondimage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSecondimage(null);
                } else {
                    obj.setSecondimage(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("firstimage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setFirstimage(null);
                } else {
                    obj.setFirstimage(JsonUtils.stringToBytes(reader.nextString()));
                }
            } else if (name.equals("salesman_commitment_rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSalesman_commitment_rating(null);
                } else {
                    obj.setSalesman_commitment_rating((String) reader.nextString());
                }
            } else {
                // Unrecognised keys have their whole value skipped, including nested objects or
                // arrays, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object, for
        // example at the next element of an enclosing array.
        reader.endObject();
        return obj;
    }

    /**
     * An object that already belongs to a Realm opened on the same file path is returned as it is,
     * even if that is a different Realm instance. Standalone objects, whose realm is null, and
     * objects from other files fall through to copy.
     */
    public static RetailSurvey copyOrUpdate(Realm realm, RetailSurvey object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Copies every field of newObject into a newly created row in this Realm, following field
     * order. List items are copied with their own class's copyOrUpdate unless the cache already
     * maps them to a copy, so an item reachable several times ends up as a single row linked in
     * several places.
     */
    public static RetailSurvey copy(Realm realm, RetailSurvey newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RetailSurvey realmObject = realm.createObject(RetailSurvey.class);
        // The new row is registered in the cache before any list is copied, so later lookups
        // during this copy find it instead of creating a second row for the same source object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setRetailer_name(newObject.getRetailer_name());
        realmObject.setRetailer_primary(newObject.getRetailer_primary());
        realmObject.setSurvey_name(newObject.getSurvey_name());
        realmObject.setRetailer_id(newObject.getRetailer_id());
        realmObject.setDealing_vkc_brand(newObject.getDealing_vkc_brand());

        RealmList<DealingVkcList> dealing_vkc_listList = newObject.getDealing_vkc_list();
        // A standalone source object may hold a null list; that field is then skipped, leaving the
        // new row's list empty.
        if (dealing_vkc_listList != null) {
            RealmList<DealingVkcList> dealing_vkc_listRealmList = realmObject.getDealing_vkc_list();
            for (int i = 0; i < dealing_vkc_listList.size(); i++) {
                DealingVkcList dealing_vkc_listItem = dealing_vkc_listList.get(i);
                // Cache hit: the same source item appearing twice, in this list or another, is
                // linked to the one row already made for it instead of being copied again.
                DealingVkcList cachedItem = (DealingVkcList) cache.get(dealing_vkc_listItem);
                if (cachedItem != null) {
                    dealing_vkc_listRealmList.add(cachedItem);
                } else {
                    // copyOrUpdate may return the item unchanged when it already lives in a Realm
                    // on this file, in which case it is linked directly.
                    dealing_vkc_listRealmList.add(DealingVkcListRealmProxy.copyOrUpdate(realm, dealing_vkc_listList.get(i), update, cache));
                }
            }
        }

        RealmList<DistSubSupplyVkcBrand> dist_sub_supply_vkc_brandList = newObject.getDist_sub_supply_vkc_brand();
        if (dist_sub_supply_vkc_brandList != null) {
            RealmList<DistSubSupplyVkcBrand> dist_sub_supply_vkc_brandRealmList = realmObject.getDist_sub_supply_vkc_brand();
            for (int i = 0; i < dist_sub_supply_vkc_brandList.size(); i++) {
                DistSubSupplyVkcBrand dist_sub_supply_vkc_brandItem = dist_sub_supply_vkc_brandList.get(i);
                DistSubSupplyVkcBrand cachedItem = (DistSubSupplyVkcBrand) cache.get(dist_sub_supply_vkc_brandItem);
                if (cachedItem != null) {
                    dist_sub_supply_vkc_brandRealmList.add(cachedItem);
                } else {
                    dist_sub_supply_vkc_brandRealmList.add(DistSubSupplyVkcBrandRealmProxy.copyOrUpdate(realm, dist_sub_supply_vkc_brandList.get(i), update, cache));
                }
            }
        }
        realmObject.setStock_percentage_vkc(newObject.getStock_percentage_vkc());

        RealmList<DistSubSupplyOtherBrand> dist_sub_supply_other_brandList = newObject.getDist_sub_supply_other_brand();
        if (dist_sub_supply_other_brandList != null) {
            RealmList<DistSubSupplyOtherBrand> dist_sub_supply_other_brandRealmList = realmObject.getDist_sub_supply_other_brand();
            for (int i = 0; i < dist_sub_supply_other_brandList.size(); i++) {
                DistSubSupplyOtherBrand dist_sub_supply_other_brandItem = dist_sub_supply_other_brandList.get(i);
                DistSubSupplyOtherBrand cachedItem = (DistSubSupplyOtherBrand) cache.get(dist_sub_supply_other_brandItem);
                if (cachedItem != null) {
                    dist_sub_supply_other_brandRealmList.add(cachedItem);
                } else {
                    dist_sub_supply_other_brandRealmList.add(DistSubSupplyOtherBrandRealmProxy.copyOrUpdate(realm, dist_sub_supply_other_brandList.get(i), update, cache));
                }
            }
        }

        RealmList<ItemPoints> item_pointsList = newObject.getItem_points();
        if (item_pointsList != null) {
            RealmList<ItemPoints> item_pointsRealmList = realmObject.getItem_points();
            for (int i = 0; i < item_pointsList.size(); i++) {
                ItemPoints item_pointsItem = item_pointsList.get(i);
                ItemPoints cachedItem = (ItemPoints) cache.get(item_pointsItem);
                if (cachedItem != null) {
                    item_pointsRealmList.add(cachedItem);
                } else {
                    item_pointsRealmList.add(ItemPointsRealmProxy.copyOrUpdate(realm, item_pointsList.get(i), update, cache));
                }
            }
        }
        realmObject.setPoints_overall_display(newObject.getPoints_overall_display());
        realmObject.setPoints_other_brands(newObject.getPoints_other_brands());
        realmObject.setPoints_overall_stock_rating(newObject.getPoints_overall_stock_rating());
        realmObject.setProducts_overall_display(newObject.getProducts_overall_display());
        realmObject.setProducts_other_brands(newObject.getProducts_other_brands());
        realmObject.setProducts_overall_stock_rating(newObject.getProducts_overall_stock_rating());

        RealmList<FastMovingGents> fast_moving_gentsList = newObject.getFast_moving_gents();
        if (fast_moving_gentsList != null) {
            RealmList<FastMovingGents> fast_moving_gentsRealmList = realmObject.getFast_moving_gents();
            for (int i = 0; i < fast_moving_gentsList.size(); i++) {
                FastMovingGents fast_moving_gentsItem = fast_moving_gentsList.get(i);
                FastMovingGents cachedItem = (FastMovingGents) cache.get(fast_moving_gentsItem);
                if (cachedItem != null) {
                    fast_moving_gentsRealmList.add(cachedItem);
                } else {
                    fast_moving_gentsRealmList.add(FastMovingGentsRealmProxy.copyOrUpdate(realm, fast_moving_gentsList.get(i), update, cache));
                }
            }
        }

        RealmList<FastMovingGirls> fast_moving_girlsList = newObject.getFast_moving_girls();
        if (fast_moving_girlsList != null) {
            RealmList<FastMovingGirls> fast_moving_girlsRealmList = realmObject.getFast_moving_girls();
            for (int i = 0; i < fast_moving_girlsList.size(); i++) {
                FastMovingGirls fast_moving_girlsItem = fast_moving_girlsList.get(i);
                FastMovingGirls cachedItem = (FastMovingGirls) cache.get(fast_moving_girlsItem);
                if (cachedItem != null) {
                    fast_moving_girlsRealmList.add(cachedItem);
                } else {
                    fast_moving_girlsRealmList.add(FastMovingGirlsRealmProxy.copyOrUpdate(realm, fast_moving_girlsList.get(i), update, cache));
                }
            }
        }
        realmObject.setShop_board_requirement(newObject.getShop_board_requirement());
        realmObject.setCurrent_board_status(newObject.getCurrent_board_status());
        realmObject.setOwn_othercompany_board(newObject.getOwn_othercompany_board());
        realmObject.setOthercompany_board_name(newObject.getOthercompany_board_name());
        realmObject.setBoard_priority_suggestion(newObject.getBoard_priority_suggestion());
        realmObject.setBoard_remark(newObject.getBoard_remark());
        // Image bytes are passed straight from the source getter to the new row's setter; a null
        // image stays null.
        realmObject.setSixthimage(newObject.getSixthimage());
        realmObject.setFifthimage(newObject.getFifthimage());
        realmObject.setFourthimage(newObject.getFourthimage());
        realmObject.setThirdimage(newObject.getThirdimage());
        realmObject.setSecondimage(newObject.getSecondimage());
        realmObject.setFirstimage(newObject.getFirstimage());
        realmObject.setSalesman_commitment_rating(newObject.getSalesman_commitment_rating());
        return realmObject;
    }

    /**
     * Builds a standalone RetailSurvey from a managed one, following links only down to maxDepth.
     * With maxDepth 0 the scalar fields are copied and all six lists are set to null; with
     * maxDepth 1 each list gets standalone copies of its items made at depth 1. The cache maps
     * each managed object to its copy and the shallowest depth at which it was reached.
     */
    public static RetailSurvey createDetachedCopy(RetailSurvey realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past the depth limit, or for a null input, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RetailSurvey standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RetailSurvey) cachedObject.object;
            }
            standaloneObject = (RetailSurvey) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new standalone object is registered before any recursion, so a cycle that leads
            // back to this row reuses the copy instead of recursing without end.
            standaloneObject = new RetailSurvey();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setRetailer_name(realmObject.getRetailer_name());
        standaloneObject.setRetailer_primary(realmObject.getRetailer_primary());
        standaloneObject.setSurvey_name(realmObject.getSurvey_name());
        standaloneObject.setRetailer_id(realmObject.getRetailer_id());
        standaloneObject.setDealing_vkc_brand(realmObject.getDealing_vkc_brand());
        // At the depth limit a list is set to null rather than to an empty list, so callers can
        // tell "not copied" from "copied but empty".
        if (currentDepth == maxDepth) {
            standaloneObject.setDealing_vkc_list(null);
        } else {
            RealmList<DealingVkcList> manageddealing_vkc_list = realmObject.getDealing_vkc_list();
            // The standalone list is attached to the copy before it is filled, so the object
            // already references it while the child copies are being made.
            RealmList<DealingVkcList> standalonedealing_vkc_list = new RealmList<DealingVkcList>();
            standaloneObject.setDealing_vkc_list(standalonedealing_vkc_list);
            // Children are copied at currentDepth + 1, which never exceeds maxDepth in this branch
            // because the equal case was handled above.
            int nextDepth = currentDepth + 1;
            int size = manageddealing_vkc_list.size();
            for (int i = 0; i < size; i++) {
                DealingVkcList item = DealingVkcListRealmProxy.createDetachedCopy(manageddealing_vkc_list.get(i), nextDepth, maxDepth, cache);
                standalonedealing_vkc_list.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            standaloneObject.setDist_sub_supply_vkc_brand(null);
        } else {
            RealmList<DistSubSupplyVkcBrand> manageddist_sub_supply_vkc_brand = realmObject.getDist_sub_supply_vkc_brand();
            RealmList<DistSubSupplyVkcBrand> standalonedist_sub_supply_vkc_brand = new RealmList<DistSubSupplyVkcBrand>();
            standaloneObject.setDist_sub_supply_vkc_brand(standalonedist_sub_supply_vkc_brand);
            int nextDepth = currentDepth + 1;
            int size = manageddist_sub_supply_vkc_brand.size();
            for (int i = 0; i < size; i++) {
                DistSubSupplyVkcBrand item = DistSubSupplyVkcBrandRealmProxy.createDetachedCopy(manageddist_sub_supply_vkc_brand.get(i), nextDepth, maxDepth, cache);
                standalonedist_sub_supply_vkc_brand.add(item);
            }
        }
        standaloneObject.setStock_percentage_vkc(realmObject.getStock_percentage_vkc());
        if (currentDepth == maxDepth) {
            standaloneObject.setDist_sub_supply_other_brand(null);
        } else {
            RealmList<DistSubSupplyOtherBrand> manageddist_sub_supply_other_brand = realmObject.getDist_sub_supply_other_brand();
            RealmList<DistSubSupplyOtherBrand> standalonedist_sub_supply_other_brand = new RealmList<DistSubSupplyOtherBrand>();
            standaloneObject.setDist_sub_supply_other_brand(standalonedist_sub_supply_other_brand);
            int nextDepth = currentDepth + 1;
            int size = manageddist_sub_supply_other_brand.size();
            for (int i = 0; i < size; i++) {
                DistSubSupplyOtherBrand item = DistSubSupplyOtherBrandRealmProxy.createDetachedCopy(manageddist_sub_supply_other_brand.get(i), nextDepth, maxDepth, cache);
                standalonedist_sub_supply_other_brand.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            standaloneObject.setItem_points(null);
        } else {
            RealmList<ItemPoints> manageditem_points = realmObject.getItem_points();
            RealmList<ItemPoints> standaloneitem_points = new RealmList<ItemPoints>();
            standaloneObject.setItem_points(standaloneitem_points);
            int nextDepth = currentDepth + 1;
            int size = manageditem_points.size();
            for (int i = 0; i < size; i++) {
                ItemPoints item = ItemPointsRealmProxy.createDetachedCopy(manageditem_points.get(i), nextDepth, maxDepth, cache);
                standaloneitem_points.add(item);
            }
        }
        standaloneObject.setPoints_overall_display(realmObject.getPoints_overall_display());
        standaloneObject.setPoints_other_brands(realmObject.getPoints_other_brands());
        standaloneObject.setPoints_overall_stock_rating(realmObject.getPoints_overall_stock_rating());
        standaloneObject.setProducts_overall_display(realmObject.getProducts_overall_display());
        standaloneObject.setProducts_other_brands(realmObject.getProducts_other_brands());
        standaloneObject.setProducts_overall_stock_rating(realmObject.getProducts_overall_stock_rating());
        if (currentDepth == maxDepth) {
            standaloneObject.setFast_moving_gents(null);
        } else {
            RealmList<FastMovingGents> managedfast_moving_gents = realmObject.getFast_moving_gents();
            RealmList<FastMovingGents> standalonefast_moving_gents = new RealmList<FastMovingGents>();
            standaloneObject.setFast_moving_gents(standalonefast_moving_gents);
            int nextDepth = currentDepth + 1;
            int size = managedfast_moving_gents.size();
            for (int i = 0; i < size; i++) {
                FastMovingGents item = FastMovingGentsRealmProxy.createDetachedCopy(managedfast_moving_gents.get(i), nextDepth, maxDepth, cache);
                standalonefast_moving_gents.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            standaloneObject.setFast_moving_girls(null);
        } else {
            RealmList<FastMovingGirls> managedfast_moving_girls = realmObject.getFast_moving_girls();
            RealmList<FastMovingGirls> standalonefast_moving_girls = new RealmList<FastMovingGirls>();
            standaloneObject.setFast_moving_girls(standalonefast_moving_girls);
            int nextDepth = currentDepth + 1;
            int size = managedfast_moving_girls.size();
            for (int i = 0; i < size; i++) {
                FastMovingGirls item = FastMovingGirlsRealmProxy.createDetachedCopy(managedfast_moving_girls.get(i), nextDepth, maxDepth, cache);
                standalonefast_moving_girls.add(item);
            }
        }
        standaloneObject.setShop_board_requirement(realmObject.getShop_board_requirement());
        standaloneObject.setCurrent_board_status(realmObject.getCurrent_board_status());
        standaloneObject.setOwn_othercompany_board(realmObject.getOwn_othercompany_board());
        standaloneObject.setOthercompany_board_name(realmObject.getOthercompany_board_name());
        standaloneObject.setBoard_priority_suggestion(realmObject.getBoard_priority_suggestion());
        standaloneObject.setBoard_remark(realmObject.getBoard_remark());
        // Image byte arrays are assigned to the standalone object straight from the managed
        // getter.
        standaloneObject.setSixthimage(realmObject.getSixthimage());
        standaloneObject.setFifthimage(realmObject.getFifthimage());
        standaloneObject.setFourthimage(realmObject.getFourthimage());
        standaloneObject.setThirdimage(realmObject.getThirdimage());
        standaloneObject.setSecondimage(realmObject.getSecondimage());
        standaloneObject.setFirstimage(realmObject.getFirstimage());
        standaloneObject.setSalesman_commitment_rating(realmObject.getSalesman_commitment_rating());
        return standaloneObject;
    }

    /**
     * Builds a one-line text such as "RetailSurvey =
     * [{retailer_name:Shop},{retailer_primary:null},...]", with fields in table order. An invalid
     * object, for example one whose row was deleted, yields "Invalid object" instead of an
     * exception from the accessors.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RetailSurvey = [");
        stringBuilder.append("{retailer_name:");
        // Null string fields print as the literal text "null", so a null cell and the string
        // "null" look the same in the output.
        stringBuilder.append(getRetailer_name() != null ? getRetailer_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailer_primary:");
        stringBuilder.append(getRetailer_primary() != null ? getRetailer_primary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{survey_name:");
        stringBuilder.append(getSurvey_name() != null ? getSurvey_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailer_id:");
        stringBuilder.append(getRetailer_id() != null ? getRetailer_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealing_vkc_brand:");
        stringBuilder.append(getDealing_vkc_brand() != null ? getDealing_vkc_brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealing_vkc_list:");
        // List fields are summarised by element type and count only, for example
        // "RealmList<ItemPoints>[3]"; their elements are not printed.
        stringBuilder.append("RealmList<DealingVkcList>[").append(getDealing_vkc_list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dist_sub_supply_vkc_brand:");
        stringBuilder.append("RealmList<DistSubSupplyVkcBrand>[").append(getDist_sub_supply_vkc_brand().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stock_percentage_vkc:");
        stringBuilder.append(getStock_percentage_vkc() != null ? getStock_percentage_vkc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dist_sub_supply_other_brand:");
        stringBuilder.append("RealmList<DistSubSupplyOtherBrand>[").append(getDist_sub_supply_other_brand().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_points:");
        stringBuilder.append("RealmList<ItemPoints>[").append(getItem_points().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points_overall_display:");
        stringBuilder.append(getPoints_overall_display() != null ? getPoints_overall_display() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points_other_brands:");
        stringBuilder.append(getPoints_other_brands() != null ? getPoints_other_brands() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points_overall_stock_rating:");
        stringBuilder.append(getPoints_overall_stock_rating() != null ? getPoints_overall_stock_rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products_overall_display:");
        stringBuilder.append(getProducts_overall_display() != null ? getProducts_overall_display() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products_other_brands:");
        stringBuilder.append(getProducts_other_brands() != null ? getProducts_other_brands() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products_overall_stock_rating:");
        stringBuilder.append(getProducts_overall_stock_rating() != null ? getProducts_overall_stock_rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fast_moving_gents:");
        stringBuilder.append("RealmList<FastMovingGents>[").append(getFast_moving_gents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fast_moving_girls:");
        stringBuilder.append("RealmList<FastMovingGirls>[").append(getFast_moving_girls().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shop_board_requirement:");
        stringBuilder.append(getShop_board_requirement() != null ? getShop_board_requirement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_board_status:");
        stringBuilder.append(getCurrent_board_status() != null ? getCurrent_board_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{own_othercompany_board:");
        stringBuilder.append(getOwn_othercompany_board() != null ? getOwn_othercompany_board() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{othercompany_board_name:");
        stringBuilder.append(getOthercompany_board_name() != null ? getOthercompany_board_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{board_priority_suggestion:");
        stringBuilder.append(getBoard_priority_suggestion() != null ? getBoard_priority_suggestion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{board_remark:");
        stringBuilder.append(getBoard_remark() != null ? getBoard_remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sixthimage:");
        stringBuilder.append(getSixthimage() != null ? getSixthimage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fifthimage:");
        stringBuilder.append(getFifthimage() != null ? getFifthimage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fourthimage:");
        stringBuilder.append(getFourthimage() != null ? getFourthimage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirdimage:");
        stringBuilder.append(getThirdimage() != null ? getThirdimage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondimage:");
        stringBuilder.append(getSecondimage() != null ? getSecondimage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstimage:");
        stringBuilder.append(getFirstimage() != null ? getFirstimage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesman_commitment_rating:");
        stringBuilder.append(getSalesman_commitment_rating() != null ? getSalesman_commitment_rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the object's location, not its contents: Realm file path, table name and row index,
     * combined with the usual 17 and 31 multipliers. Two proxies for the same row therefore hash
     * alike, which keeps this consistent with equals, while field values do not affect the result.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its upper and lower halves; for a row
        // index of 7 the upper half is 0 and the term is just 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same Realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison: a standalone RetailSurvey is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RetailSurveyRealmProxy aRetailSurvey = (RetailSurveyRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRetailSurvey.realm.getPath();
        // Compares paths, not Realm instances, so proxies obtained from two Realm instances on one
        // file can be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRetailSurvey.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different record.
        if (row.getIndex() != aRetailSurvey.row.getIndex()) return false;

        return true;
    }

    /**
     * The internal table name, the "class_" prefix plus the class name, used by initTable and
     * validateTable to find this table.
     */
    public static String getTableName() {
        return "class_RetailSurvey";
    }

}
