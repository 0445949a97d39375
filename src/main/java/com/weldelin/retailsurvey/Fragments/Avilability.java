/*
 * Shows one page of a retail survey: which VKC brands the retailer deals in, who supplies them
 * with ratings, the VKC stock share, and other-brand suppliers. Answers live in a Realm
 * RetailSurvey record, found by the primary key saved in default shared preferences. onCreateView
 * binds the views, starts three API requests (distributors, VKC brands, other brands) and then
 * restores saved answers into the views. The brand callbacks and fetchValues all build list
 * adapters, so the assignment that runs last decides what each list shows. Pressing Next copies
 * every row back into the record in one transaction before opening PointsGivenForOverallDisplay.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Adapter.OtherSupplayingBrandAdapter;
import com.weldelin.retailsurvey.Adapter.VKCSupplayingBrandAdapter;
import com.weldelin.retailsurvey.Pojo.BrandList;
import com.weldelin.retailsurvey.Pojo.DistributorList;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.DealingVkcList;
import com.weldelin.retailsurvey.RealPojo.DistSubSupplyOtherBrand;
import com.weldelin.retailsurvey.RealPojo.DistSubSupplyVkcBrand;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.GsonUtils;
import com.weldelin.retailsurvey.Utils.MultiSpinner;
import com.weldelin.retailsurvey.Utils.RealmController;
import com.weldelin.retailsurvey.Utils.ServerError;

import io.realm.Realm;

import java.util.ArrayList;

public class Avilability extends Fragment implements View.OnClickListener {
    private LinearLayout _llnext, _llback,_llvkc,_llother;
    private ToggleButton _rgAvilabilty;
    /**
     * One blank entry is added per VKC supply row, starting with one in onCreateView; fetchValues
     * empties it.
     */
    ArrayList<String> Items=new ArrayList<>();
    /**
     * One blank entry per other-brand supply row; fetchValues passes this list to
     * OtherSupplayingBrandAdapter as its items.
     */
    ArrayList<String> OtherItems=new ArrayList<>();
    /**
     * Names of the ticked VKC brand checkboxes, kept free of duplicates; on Next it replaces the
     * record's dealing list.
     */
    ArrayList<String> selectedbransList=new ArrayList<>();
    /**
     * Distributor names from getDistributor; null until that request succeeds, and handed to every
     * VKCSupplayingBrandAdapter built here.
     */
    private ArrayList<String>distributor;
    private TextView _tvNext;
    private RecyclerView _rvSupplyVkc,_rvSupplyOther;
    private ImageView _Addmorevkc,_Addmoreother;
    private EditText _etvkc_stock;
    private TableLayout _tlBrands;
    private DistributorList distrilutorlist;
    private BrandList brandObj,otherbrandObj;
    private VKCSupplayingBrandAdapter adapter;
    private OtherSupplayingBrandAdapter otheradapter;
    private SharedPreferences prefs;
    /**
     * retailerId and retailerid both hold "retailer_id"; retailerprimary and survey_primary both
     * hold "primary_key".
     */
    private String retailerId,retailerprimary,retailerid,survey_name,survey_primary;
    private Realm realm;
    private RetailSurvey retail_survey;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_avilabilty,null);
        // Logs the back stack depth used just below.
        System.out.println(getActivity().getSupportFragmentManager().getBackStackEntryCount()+" back count");
        // Back is enabled only when an earlier page sits on the back stack.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
            ((Container)getActivity()).EnableDisableBack(true);//back enable
        else
            ((Container)getActivity()).EnableDisableBack(false);//back disable
        ((Container)getActivity()).setTitle("SURVEY FORM");

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Each key reads as null when it was never saved, which leaves the survey lookup below
        // without a match.
        retailerId = prefs.getString("retailer_id", null);
        retailerprimary=prefs.getString("primary_key",null);
        survey_name = prefs.getString("survey_name",null);
        retailerid = prefs.getString("retailer_id", null);
        survey_primary=prefs.getString("primary_key",null);


        // All later reads and writes of retail_survey go through this Realm instance.
        realm = RealmController.with(this).getRealm();

        // findFirst gives null when no survey exists yet for this primary key; fetchVKCBrands then
        // creates one.
        retail_survey = realm.where(RetailSurvey.class).equalTo("retailer_primary", retailerprimary).findFirst();

        // Views must be bound before the listeners and the requests below touch them.
        Initialize_Components(view);
        getDistributor();
        Setup_Listeners();
        fetchVKCBrands();
        fetchOtherBrands();
        // Each list starts with one blank entry, matching the single empty row shown at first.
        Items.add("");
        OtherItems.add("");
        // Default is unchecked with the "no" image; fetchValues overrides this from a saved
        // answer.
        _rgAvilabilty.setChecked(false);
        _rgAvilabilty.setBackgroundResource(R.drawable.switch_no);
        // An existing survey with no other-brand rows gets one empty row, so the form opens with a
        // row to fill in.
        if (retail_survey != null) {
            if (retail_survey.getDist_sub_supply_other_brand().size() == 0) {
                // Changes to a Realm-managed list need an open write transaction, so the add is
                // wrapped in one.
                realm.beginTransaction();
                DistSubSupplyOtherBrand brand = new DistSubSupplyOtherBrand();
                retail_survey.getDist_sub_supply_other_brand().add((brand));
                realm.commitTransaction();
            }
        }

        // Runs after the empty row is added, so a survey with no saved rows still reaches the
        // adapter setup.
        fetchValues();
        _Addmorevkc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends an empty VKC supply row at index size, the end of the list, inside a
                // write transaction because the list is Realm-managed.
                realm.beginTransaction();
                Items.add("");
                DistSubSupplyVkcBrand brand = new DistSubSupplyVkcBrand();
                int s = retail_survey.getDist_sub_supply_vkc_brand().size();
                retail_survey.getDist_sub_supply_vkc_brand().add(s, brand);
                // The adapter reads the same Realm list, so notifying it shows the new row.
                adapter.notifyDataSetChanged();
                realm.commitTransaction();
            }
        });
        _Addmoreother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the VKC button, for the other-brand rows.
                realm.beginTransaction();
                OtherItems.add("");
                DistSubSupplyOtherBrand brand = new DistSubSupplyOtherBrand();
                int s = retail_survey.getDist_sub_supply_other_brand().size();
                retail_survey.getDist_sub_supply_other_brand().add(s, brand);
                otheradapter.notifyDataSetChanged();
                realm.commitTransaction();
            }
        });
        return view;
    }

    /**
     * Shows a progress dialog while the distributor list loads, then keeps only the distributor
     * names.
     */
    private void getDistributor() {
        final ProgressDialog registerdialog = new ProgressDialog(getActivity());
        registerdialog.setMessage("Please wait");
        registerdialog.show();
        Api.getInstance().Get_Distributor(new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError e) {
                // The dialog is dismissed on success and on error alike.
                registerdialog.dismiss();
                // Parses only when a result came back with no error; a false status leaves
                // distributor unchanged.
                if (result != null && e == null) {
                    distrilutorlist = GsonUtils.getInstance().fromJson(result.toString(), DistributorList.class);
                    if (distrilutorlist.getStatus()) {
                        distributor = new ArrayList<String>();
                        for (int i = 0; i < distrilutorlist.getDistributor().size(); i++) {
                            distributor.add(distrilutorlist.getDistributor().get(i).getDistributor());
                        }

                    }
                }
            }
        });
    }

    /**
     * On success, collects the other-brand names and builds the other-brand list over the survey's
     * stored rows.
     */
    private void fetchOtherBrands() {
        Api.getInstance().Get_Other_Brand(new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError e) {
                if (result != null && e == null) {
                    otherbrandObj = GsonUtils.getInstance().fromJson(result.toString(), BrandList.class);
                    if (otherbrandObj.getStatus()) {
                        ArrayList<String> names = new ArrayList<String>();
                        for (int i = 0; i < otherbrandObj.getBrand().size(); i++) {
                            names.add(otherbrandObj.getBrand().get(i).getBrand());
                        }
                        _rvSupplyOther.setHasFixedSize(true);
                        // The adapter gets the brand names for its choices and the Realm list as
                        // its rows.
                        otheradapter = new OtherSupplayingBrandAdapter(getActivity(), names, retail_survey.getDist_sub_supply_other_brand());
                        _rvSupplyOther.setAdapter(otheradapter);
                        _rvSupplyOther.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                }
            }

        });
    }

    /**
     * Rebuilds the selection from scratch, then lays the brands out as checkboxes in a two-column
     * table.
     */
    private void fetchVKCBrands() {
        selectedbransList.clear();
        Api.getInstance().Get_Brand(new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError e) {
                if (result != null && e == null) {
                    brandObj = GsonUtils.getInstance().fromJson(result.toString(), BrandList.class);
                    if (brandObj.getStatus()) {
                        // Example with 5 brands: boxes 0 and 1 fill the first row, 2 and 3 the
                        // second, and box 4 is left with c = 1, which the check after the loop
                        // adds as a one-box row.
                        int count = brandObj.getBrand().size();
                        int cols=2;
                        TableRow row=null;
                        int c=0;
                        for (int i = 0; i < count; i++) {

                            // c counts boxes in the current row, so a new row starts at each even
                            // position.
                            if (c==0) {
                                row=new TableRow(getActivity());
                                row.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                            }
                            final CheckBox check = new CheckBox(getActivity());
                            // Mirrors each tick into selectedbransList; the contains checks stop a
                            // name being added twice or removed when absent.
                            check.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (check.isChecked()){
                                        if (!selectedbransList.contains(check.getText().toString())) {
                                            selectedbransList.add(check.getText().toString());
                                        }
                                    }
                                    else{
                                        if (selectedbransList.contains(check.getText().toString())) {
                                            selectedbransList.remove(check.getText().toString());
                                        }
                                    }
                                }
                            });
                            // Zero width with weight 1 splits each row evenly between its two
                            // boxes.
                            check.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

                            check.setText(brandObj.getBrand().get(i).getBrand());
                            //check if vkc brand was stored previously
                            if (retail_survey != null) {
                                // Pre-ticks a box when its name matches a stored dealing brand,
                                // ignoring case.
                                for (int j = 0; j < retail_survey.getDealing_vkc_list().size(); j++) {
                                    if (retail_survey.getDealing_vkc_list().get(j).getVkc_brand_name().equalsIgnoreCase(check.getText().toString())) {
                                        check.setChecked(true);
                                        // setChecked does not fire the click listener, so the name
                                        // is added to the selection here directly.
                                        if (!selectedbransList.contains(check.getText().toString())) {
                                            selectedbransList.add(check.getText().toString());
                                        }
                                    }
                                }
                            }
                            row.addView(check);
                            c++;
                            if(c==cols){
                                _tlBrands.addView(row);
                                c=0;
                            }
                        }
                        /*will display rows even if it had missed out incomplete row*/
                        if(c!=0)
                            _tlBrands.addView(row);

                        // Makes sure the survey has at least one VKC supply row before the list is
                        // built over it.
                        if (retail_survey != null) {
                            if (retail_survey.getDist_sub_supply_vkc_brand().size() == 0) {
                                realm.beginTransaction();
                                DistSubSupplyVkcBrand brand = new DistSubSupplyVkcBrand();
                                retail_survey.getDist_sub_supply_vkc_brand().add((brand));
                                realm.commitTransaction();
                            }
                        } else {
                            // No record exists yet for this retailer, so one is created from the
                            // preference values, with one empty VKC row.
                            realm.beginTransaction();
                            RetailSurvey survey = realm.createObject(RetailSurvey.class);
                            survey.setRetailer_id(retailerid);
                            survey.setSurvey_name(survey_name);
                            survey.setRetailer_primary(survey_primary);
                            realm.commitTransaction();
                            // Stored in the field so the other callbacks and fetch_set_values work
                            // on the new record.
                            retail_survey = survey;
                            if (survey.getDist_sub_supply_vkc_brand().size() == 0) {
                                realm.beginTransaction();
                                DistSubSupplyVkcBrand brand = new DistSubSupplyVkcBrand();
                                survey.getDist_sub_supply_vkc_brand().add((brand));
                                realm.commitTransaction();
                            }
                        }


                        // Names come from the same response that built the checkboxes.
                        ArrayList<String> names = new ArrayList<String>();
                        for (int i = 0; i < brandObj.getBrand().size(); i++) {
                            names.add(brandObj.getBrand().get(i).getBrand());
                        }
                        _rvSupplyVkc.setHasFixedSize(true);
                        // Bound to the record's Realm list, so rows added by the add-more button
                        // appear after notifyDataSetChanged.
                        adapter = new VKCSupplayingBrandAdapter(getActivity(), names, retail_survey.getDist_sub_supply_vkc_brand(), distributor);
                        _rvSupplyVkc.setAdapter(adapter);
                        _rvSupplyVkc.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                }
            }
        });
    }

    /**
     * The fragment itself handles clicks on Next, Back and the availability switch.
     */
    private void Setup_Listeners() {
        _llnext.setOnClickListener(this);
        _llback.setOnClickListener(this);
        _rgAvilabilty.setOnClickListener(this);

    }

    /**
     * Binds the fields to views in the inflated layout; it must run before any other method uses
     * them.
     */
    private void Initialize_Components(View view) {
        _rgAvilabilty=(ToggleButton)view.findViewById(R.id.rgAvilabilty);
        _llvkc=(LinearLayout)view.findViewById(R.id.llvkc);
        _llother=(LinearLayout)view.findViewById(R.id.llother);
        _tlBrands=(TableLayout)view.findViewById(R.id.tlBrands);
        _rvSupplyVkc=(RecyclerView)view.findViewById(R.id.rvSupplyVkc);
        _rvSupplyOther=(RecyclerView)view.findViewById(R.id.rvSupplyOther);
        _Addmorevkc=(ImageView)view.findViewById(R.id.Addmorevkc);
        _Addmoreother=(ImageView)view.findViewById(R.id.Addmoreother);
        _etvkc_stock=(EditText)view.findViewById(R.id.etvkc_stock);
        _llback = (LinearLayout) view.findViewById(R.id.llback);
        _llnext = (LinearLayout) view.findViewById(R.id.llnext);
    }

    @Override
    public void onClick(View v) {
        // Back pops this page at once; Next saves first and adds to the back stack so Back returns
        // here.
        switch (v.getId()) {
            case R.id.llback:
                getFragmentManager().popBackStackImmediate();
                break;
            case R.id.llnext:
                fetch_set_values();
                getFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, new PointsGivenForOverallDisplay()).addToBackStack("")
                        .commit();
                break;
            case R.id.rgAvilabilty:
                // Swaps the switch image to match its new checked state.
                if (_rgAvilabilty.isChecked()){
                    _rgAvilabilty.setBackgroundResource(R.drawable.switch_yes);
                    _llvkc.setVisibility(View.VISIBLE);
                }else {
                    _rgAvilabilty.setBackgroundResource(R.drawable.switch_no);
                    _llvkc.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Writes every answer on the page into the survey record inside one transaction.
     */
    private void fetch_set_values() {
        realm.beginTransaction();
        // The switch state is stored as the text "Yes" or "No", which fetchValues compares
        // against.
        if (_rgAvilabilty.isChecked()){
            retail_survey.setDealing_vkc_brand("Yes");

        }else {
            retail_survey.setDealing_vkc_brand("No");

        }
        // The size is read before clear, because after clear it is zero and no rows would be
        // rebuilt.
        int count = retail_survey.getDist_sub_supply_vkc_brand().size();
        retail_survey.getDist_sub_supply_vkc_brand().clear();
        // Row i is rebuilt from child view i of the list, so each stored row must have a child
        // view at that index.
        for (int i = 0; i < count; i++) {
            View view = _rvSupplyVkc.getChildAt(i);
            AutoCompleteTextView _autoNameother = (AutoCompleteTextView) view.findViewById(R.id.autoNameother);
            MultiSpinner _etBrand = (MultiSpinner) view.findViewById(R.id.etBrand);
            RatingBar timely_delivery_rating = (RatingBar) view.findViewById(R.id.timely_delivery_rating);
            RatingBar order_fulfilling_rating = (RatingBar) view.findViewById(R.id.order_fulfilling_rating);
            RatingBar catalogue_rating = (RatingBar) view.findViewById(R.id.catalogue_rating);
            RatingBar newmodel_rating = (RatingBar) view.findViewById(R.id.newmodel_rating);
            RatingBar overall_rating = (RatingBar) view.findViewById(R.id.overall_rating);
            DistSubSupplyVkcBrand brand = new DistSubSupplyVkcBrand();
            brand.setName_dist_sub_vkc(_autoNameother.getText().toString());
            brand.setName_brand_vkc(_etBrand.getSelectedItem().toString());
            System.out.println("selected brand........."+_etBrand.getSelectedItem().toString());
            // Ratings are rounded to whole numbers and stored as text; a rating of 3.5 becomes 4
            // and is saved as "4".
            brand.setTimely_delivery("" + Math.round(timely_delivery_rating.getRating()));
            brand.setOrder_fulfilling("" + Math.round(order_fulfilling_rating.getRating()));
            brand.setCatalogue_supply("" + Math.round(catalogue_rating.getRating()));
            brand.setNew_model_supply("" + Math.round(newmodel_rating.getRating()));
            brand.setOverall_distributor_rating("" + Math.round(overall_rating.getRating()));
            retail_survey.getDist_sub_supply_vkc_brand().add(brand);
        }
        retail_survey.setStock_percentage_vkc(_etvkc_stock.getText().toString());

        // The dealing list is replaced by the ticked names, in the order they were ticked or
        // restored.
        retail_survey.getDealing_vkc_list().clear();
        for(int i=0;i<selectedbransList.size();i++){
            DealingVkcList list=new DealingVkcList();
            list.setVkc_brand_name(selectedbransList.get(i));
            retail_survey.getDealing_vkc_list().add(list);

        }

        // Same size-before-clear pattern as the VKC rows, using each other-brand row's name field
        // and brand spinner.
        int cnt = retail_survey.getDist_sub_supply_other_brand().size();
        retail_survey.getDist_sub_supply_other_brand().clear();
        for (int i = 0; i < cnt; i++) {

            View view = _rvSupplyOther.getChildAt(i);
            EditText _etNameother = (EditText) view.findViewById(R.id.etNameother);
            Spinner _etBrandother = (Spinner) view.findViewById(R.id.etBrandother);
            DistSubSupplyOtherBrand brand1 = new DistSubSupplyOtherBrand();
            brand1.setName_dist_sub_other(_etNameother.getText().toString());
            brand1.setName_brand_other(_etBrandother.getSelectedItem().toString());
            retail_survey.getDist_sub_supply_other_brand().add(brand1);
        }
        // Committing here applies the switch, rows, stock and dealing list together.
        realm.commitTransaction();
    }

    /**
     * Restores saved answers into the views when a survey record exists.
     */
    private void fetchValues() {

        if (retail_survey != null) {
            if (retail_survey.getDealing_vkc_brand() != null ) {
                // Only the exact values "Yes" and "No" are recognised; any other value keeps the
                // defaults set in onCreateView.
                if (retail_survey.getDealing_vkc_brand().equals("Yes")) {
                    _llvkc.setVisibility(View.VISIBLE);
                    // isChecked() is what fetch_set_values saves, so a stored "Yes" checks the
                    // toggle as well as changing its background.
                    _rgAvilabilty.setChecked(true);
                    _rgAvilabilty.setBackgroundResource(R.drawable.switch_yes);
                }else if (retail_survey.getDealing_vkc_brand().equals("No")) {
                    _rgAvilabilty.setChecked(false);
                    _rgAvilabilty.setBackgroundResource(R.drawable.switch_no);
                    _llvkc.setVisibility(View.VISIBLE);
                }
            }

            // Rebuilds the VKC list over the stored rows with an empty names list; fetchVKCBrands
            // builds it again with names when its request succeeds.
            if (retail_survey.getDist_sub_supply_vkc_brand().size() > 0) {
                Items.clear();

                ArrayList<String> names = new ArrayList<String>();
                adapter = new VKCSupplayingBrandAdapter(getActivity(), names, retail_survey.getDist_sub_supply_vkc_brand(), distributor);
                _rvSupplyVkc.setAdapter(adapter);
                _rvSupplyVkc.setLayoutManager(new LinearLayoutManager(getActivity()));

            }

            // A null stock value leaves the field as the layout set it.
            if (retail_survey.getStock_percentage_vkc() != null) {
                _etvkc_stock.setText(retail_survey.getStock_percentage_vkc());
            }

            // OtherItems is resized to one entry per stored other-brand row, giving the adapter
            // one item per row.
            if (retail_survey.getDist_sub_supply_other_brand().size() > 0) {
                OtherItems.clear();
                for (int i = 0; i < retail_survey.getDist_sub_supply_other_brand().size(); i++) {
                    OtherItems.add("");
                }
                otheradapter = new OtherSupplayingBrandAdapter(getActivity(), OtherItems, retail_survey.getDist_sub_supply_other_brand());

                _rvSupplyOther.setAdapter(otheradapter);
                _rvSupplyOther.setLayoutManager(new LinearLayoutManager(getActivity()));
            }

        }

    }

}
