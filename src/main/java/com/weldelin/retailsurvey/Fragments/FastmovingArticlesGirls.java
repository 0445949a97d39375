/*
 * Holds the girls page of the survey, with five rows of article number, model or brand, MRP and
 * remark, tied to the retailer key held in the default shared preferences. While creating the view
 * it loads that retailer's RetailSurvey from Realm, binds the fields, and copies saved girls
 * entries into them when any exist. Next saves the five rows into the survey's girls list,
 * replacing what was there, and then opens AboutBoard on the back stack. Back pops this page. The
 * realm and retail_survey fields link the loading in setvalues and the saving in fetchvalues.
 */
package com.weldelin.retailsurvey.Fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.FastMovingGirls;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.RealmController;

import io.realm.Realm;

public class FastmovingArticlesGirls extends Fragment implements View.OnClickListener {
    /**
     * Row one has no suffix and is list index 0; the _Girls2 to _Girls5 rows are indexes 1 to 4
     * when saving and loading.
     */
    private EditText _etArtnumber, _etModel, _etMrp, _etRemark, _etArtnumber_Girls2, _etModel_Girls2, _etMrp_Girls2, _etRemark_Girls2,
            _etArtnumber_Girls3, _etModel_Girls3, _etMrp_Girls3, _etRemark_Girls3, _etArtnumber_Girls4, _etModel_Girls4, _etMrp_Girls4,
            _etRemark_Girls4, _etArtnumber_Girls5, _etModel_Girls5, _etMrp_Girls5, _etRemark_Girls5;
    private LinearLayout _llBack, _llNext;
    private Realm realm;
    /**
     * Managed RetailSurvey found by retailer_primary, or null when none matches; changing it needs
     * an open Realm write transaction.
     */
    private RetailSurvey retail_survey;
    private String retailerId, retailerprimary;
    private SharedPreferences prefs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fastmoving_articles_girls, null);

        // A back-stack entry means this page was reached by navigation, so the host enables its
        // back control; with none it is disabled.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            ((Container) getActivity()).EnableDisableBack(true);
        } else {
            ((Container) getActivity()).EnableDisableBack(false);
        }
        ((Container) getActivity()).setTitle("SURVEY FORM");

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        retailerId = prefs.getString("retailer_id", null);

        // Read with a null default, so retailerprimary is null when the key was never stored.
        retailerprimary = prefs.getString("primary_key", null);

        realm = RealmController.with(this).getRealm();

        // The first survey whose retailer_primary equals the stored key, or null; fetchvalues and
        // setvalues both work on this record.
        retail_survey = realm.where(RetailSurvey.class).equalTo("retailer_primary", retailerprimary).findFirst();

        Initialize_Components(view);

        Setup_Listeners();

        // Loading happens only when a survey exists and its girls list has at least one entry.
        if(retail_survey!=null) {
            if (retail_survey.getFast_moving_girls().size() > 0) {
               setvalues();
            }
        }
        return view;
    }

    private void Setup_Listeners() {
        _llBack.setOnClickListener(this);
        _llNext.setOnClickListener(this);

    }

    private void Initialize_Components(View view) {
        _etArtnumber = (EditText) view.findViewById(R.id.etArtnumber);
        _etModel = (EditText) view.findViewById(R.id.etModel);
        _etMrp = (EditText) view.findViewById(R.id.etMrp);
        _etRemark = (EditText) view.findViewById(R.id.etRemark);
        _etArtnumber_Girls2 = (EditText) view.findViewById(R.id.etArtnumber_Girls2);
        _etModel_Girls2 = (EditText) view.findViewById(R.id.etModel_Girls2);
        _etMrp_Girls2 = (EditText) view.findViewById(R.id.etMrp_Girls2);
        _etRemark_Girls2 = (EditText) view.findViewById(R.id.etRemark_Girls2);
        _etArtnumber_Girls3 = (EditText) view.findViewById(R.id.etArtnumber_Girls3);
        _etModel_Girls3 = (EditText) view.findViewById(R.id.etModel_Girls3);
        _etMrp_Girls3 = (EditText) view.findViewById(R.id.etMrp_Girls3);
        _etRemark_Girls3 = (EditText) view.findViewById(R.id.etRemark_Girls3);
        _etArtnumber_Girls4 = (EditText) view.findViewById(R.id.etArtnumber_Girls4);
        _etModel_Girls4 = (EditText) view.findViewById(R.id.etModel_Girls4);
        _etMrp_Girls4 = (EditText) view.findViewById(R.id.etMrp_Girls4);
        _etRemark_Girls4 = (EditText) view.findViewById(R.id.etRemark_Girls4);
        _etArtnumber_Girls5 = (EditText) view.findViewById(R.id.etArtnumber_Girls5);
        _etModel_Girls5 = (EditText) view.findViewById(R.id.etModel_Girls5);
        _etMrp_Girls5 = (EditText) view.findViewById(R.id.etMrp_Girls5);
        _etRemark_Girls5 = (EditText) view.findViewById(R.id.etRemark_Girls5);
        _llBack = (LinearLayout) view.findViewById(R.id.llBack);
        _llNext = (LinearLayout) view.findViewById(R.id.llNext);
    }

    @Override
    public void onClick(View view) {
        // Both Back and Next are registered here, and their ids choose the action.
        switch (view.getId()) {
            case R.id.llNext:
                // The rows are written to Realm before AboutBoard replaces this page, so they are
                // saved even if the user never comes back.
                fetchvalues();
                AboutBoard slf = new AboutBoard();
                // With the back-stack entry, Back from AboutBoard brings this page back and
                // onCreateView reloads the rows.
                getFragmentManager().beginTransaction().replace(R.id.fl_container, slf).addToBackStack("").commit();
                break;
            case R.id.llBack:
                // Pops synchronously, so the earlier page is restored before this call returns.
                getFragmentManager().popBackStackImmediate();
                break;
        }
    }

    /**
     * Creates five girls entries from the fields and puts them in the survey in a single Realm
     * transaction. retail_survey must be non-null. Blank fields are saved as empty strings.
     */
    private void fetchvalues() {
        realm.beginTransaction();
        // New unmanaged entries; adding them to the managed list below stores them in Realm as
        // part of this transaction.
        FastMovingGirls girls1 = new FastMovingGirls();
        girls1.setArt_number(_etArtnumber.getText().toString());
        // The model field fills the brand property, matching how setvalues reads it back.
        girls1.setBrand(_etModel.getText().toString());
        girls1.setMrp(_etMrp.getText().toString());
        girls1.setRemarks(_etRemark.getText().toString());

        FastMovingGirls girls2 = new FastMovingGirls();
        girls2.setArt_number(_etArtnumber_Girls2.getText().toString());
        girls2.setBrand(_etModel_Girls2.getText().toString());
        girls2.setMrp(_etMrp_Girls2.getText().toString());
        girls2.setRemarks(_etRemark_Girls2.getText().toString());

        FastMovingGirls girls3 = new FastMovingGirls();
        girls3.setArt_number(_etArtnumber_Girls3.getText().toString());
        girls3.setBrand(_etModel_Girls3.getText().toString());
        girls3.setMrp(_etMrp_Girls3.getText().toString());
        girls3.setRemarks(_etRemark_Girls3.getText().toString());

        FastMovingGirls girls4 = new FastMovingGirls();
        girls4.setArt_number(_etArtnumber_Girls4.getText().toString());
        girls4.setBrand(_etModel_Girls4.getText().toString());
        girls4.setMrp(_etMrp_Girls4.getText().toString());
        girls4.setRemarks(_etRemark_Girls4.getText().toString());

        FastMovingGirls girls5 = new FastMovingGirls();
        girls5.setArt_number(_etArtnumber_Girls5.getText().toString());
        girls5.setBrand(_etModel_Girls5.getText().toString());
        girls5.setMrp(_etMrp_Girls5.getText().toString());
        girls5.setRemarks(_etRemark_Girls5.getText().toString());

        // The list is emptied first, so each save leaves exactly these five entries: saving twice
        // gives five, not ten.
        retail_survey.getFast_moving_girls().clear();
        retail_survey.getFast_moving_girls().add(girls1);
        retail_survey.getFast_moving_girls().add(girls2);
        retail_survey.getFast_moving_girls().add(girls3);
        retail_survey.getFast_moving_girls().add(girls4);
        retail_survey.getFast_moving_girls().add(girls5);
        // Commits the clear and all five adds as one write.
        realm.commitTransaction();
    }

    /**
     * Reads girls entries 0 to 4 by index, so the list needs at least five entries; fetchvalues
     * stores exactly five each time.
     */
    public void setvalues() {
        // For example, an entry 0 saved with article number "A12" shows "A12" in the first article
        // field on return.
        _etArtnumber.setText(retail_survey.getFast_moving_girls().get(0).getArt_number());
        _etModel.setText(retail_survey.getFast_moving_girls().get(0).getBrand());
        _etMrp.setText(retail_survey.getFast_moving_girls().get(0).getMrp());
        _etRemark.setText(retail_survey.getFast_moving_girls().get(0).getRemarks());

        _etArtnumber_Girls2.setText(retail_survey.getFast_moving_girls().get(1).getArt_number());
        _etModel_Girls2.setText(retail_survey.getFast_moving_girls().get(1).getBrand());
        _etMrp_Girls2.setText(retail_survey.getFast_moving_girls().get(1).getMrp());
        _etRemark_Girls2.setText(retail_survey.getFast_moving_girls().get(1).getRemarks());

        _etArtnumber_Girls3.setText(retail_survey.getFast_moving_girls().get(2).getArt_number());
        _etModel_Girls3.setText(retail_survey.getFast_moving_girls().get(2).getBrand());
        _etMrp_Girls3.setText(retail_survey.getFast_moving_girls().get(2).getMrp());
        _etRemark_Girls3.setText(retail_survey.getFast_moving_girls().get(2).getRemarks());

        _etArtnumber_Girls4.setText(retail_survey.getFast_moving_girls().get(3).getArt_number());
        _etModel_Girls4.setText(retail_survey.getFast_moving_girls().get(3).getBrand());
        _etMrp_Girls4.setText(retail_survey.getFast_moving_girls().get(3).getMrp());
        _etRemark_Girls4.setText(retail_survey.getFast_moving_girls().get(3).getRemarks());

        _etArtnumber_Girls5.setText(retail_survey.getFast_moving_girls().get(4).getArt_number());
        _etModel_Girls5.setText(retail_survey.getFast_moving_girls().get(4).getBrand());
        _etMrp_Girls5.setText(retail_survey.getFast_moving_girls().get(4).getMrp());
        _etRemark_Girls5.setText(retail_survey.getFast_moving_girls().get(4).getRemarks());

    }
}
