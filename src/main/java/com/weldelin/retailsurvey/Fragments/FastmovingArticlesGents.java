/*
 * Edits the gents' fast-moving article rows of the survey whose retailer_primary matches the
 * "primary_key" preference. When the view is built, it looks up that RetailSurvey and, if saved
 * entries exist, copies them back into the twenty EditTexts. Next writes all twenty fields as five
 * FastMovingGents entries, replacing the survey's list in one Realm transaction, then opens
 * FastmovingArticlesGirls. Back pops the back stack without saving anything.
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
import com.weldelin.retailsurvey.RealPojo.FastMovingGents;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.RealmController;

import io.realm.Realm;

/**
 * Survey step after PointsandProducts: five fixed rows of article number, brand, MRP and remark
 * for gents' fast-moving items, stored under the current RetailSurvey.
 */
public class FastmovingArticlesGents extends Fragment implements  View.OnClickListener{

    private LinearLayout _llNext;
    private LinearLayout _llBack;
    /**
     * The _etModel fields feed the brand value of each entry, not a model value.
     */
    EditText _etArtnumber, _etModel, _etMrp, _etRemark;
    EditText _etArtnumber_gents2, _etModel_gents2, _etMrp_gents2, _etRemark_gents2;
    EditText _etArtnumber_gents3, _etModel_gents3, _etMrp_gents3, _etRemark_gents3;
    EditText _etArtnumber_gents4, _etModel_gents4, _etMrp_gents4, _etRemark_gents4;
    EditText _etArtnumber_gents5, _etModel_gents5, _etMrp_gents5, _etRemark_gents5;

    private Realm realm;
    String retailerId, retailerprimary;
    SharedPreferences prefs;

    /**
     * A live Realm object, or null when no survey matches retailerprimary. fetchvalues writes
     * through it, so it must be non-null when Next is pressed.
     */
    private RetailSurvey retail_survey;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fastmoving_articles, null);
        // The toolbar back control is enabled only when the back stack has at least one entry.
        if(getActivity().getSupportFragmentManager().getBackStackEntryCount()>0){
            ((Container) getActivity()).EnableDisableBack(true);
        }else {
            ((Container) getActivity()).EnableDisableBack(false);
        }
        ((Container) getActivity()).setTitle("SURVEY FORM");

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());


        retailerId =prefs.getString("retailer_id", null);
        retailerprimary = prefs.getString("primary_key", null);

        realm = RealmController.with(this).getRealm();

        retail_survey = realm.where(RetailSurvey.class).equalTo("retailer_primary", retailerprimary).findFirst();

        // The views must be bound before setvalues runs, because setvalues writes into these
        // EditTexts.
        Initialize_Components(v);
        Setup_Listeners();

        // Fields are filled only when a survey exists and already has saved entries. Otherwise
        // they keep the layout's defaults.
        if(retail_survey != null){
            if(retail_survey.getFast_moving_gents().size()>0){
                setvalues();
            }
        }
        return v;
    }

    private void Setup_Listeners() {
        _llNext.setOnClickListener(this);
        _llBack.setOnClickListener(this);

    }

    private void Initialize_Components(View itemView) {

        _etArtnumber = (EditText) itemView.findViewById(R.id.etArtnumber);
        _etModel = (EditText) itemView.findViewById(R.id.etModel);
        _etMrp = (EditText) itemView.findViewById(R.id.etMrp);
        _etRemark = (EditText) itemView.findViewById(R.id.etRemark);

        _etArtnumber_gents2 = (EditText) itemView.findViewById(R.id.etArtnumber_gents2);
        _etModel_gents2 = (EditText) itemView.findViewById(R.id.etModel_gents2);
        _etMrp_gents2 = (EditText) itemView.findViewById(R.id.etMrp_gents2);
        _etRemark_gents2 = (EditText) itemView.findViewById(R.id.etRemark_gents2);

        _etArtnumber_gents3 = (EditText) itemView.findViewById(R.id.etArtnumber_gents3);
        _etModel_gents3 = (EditText) itemView.findViewById(R.id.etModel_gents3);
        _etMrp_gents3 = (EditText) itemView.findViewById(R.id.etMrp_gents3);
        _etRemark_gents3 = (EditText) itemView.findViewById(R.id.etRemark_gents3);

        _etArtnumber_gents4 = (EditText) itemView.findViewById(R.id.etArtnumber_gents4);
        _etModel_gents4 = (EditText) itemView.findViewById(R.id.etModel_gents4);
        _etMrp_gents4 = (EditText) itemView.findViewById(R.id.etMrp_gents4);
        _etRemark_gents4 = (EditText) itemView.findViewById(R.id.etRemark_gents4);

        _etArtnumber_gents5 = (EditText) itemView.findViewById(R.id.etArtnumber_gents5);
        _etModel_gents5 = (EditText) itemView.findViewById(R.id.etModel_gents5);
        _etMrp_gents5 = (EditText) itemView.findViewById(R.id.etMrp_gents5);
        _etRemark_gents5 = (EditText) itemView.findViewById(R.id.etRemark_gents5);

        _llBack = (LinearLayout) itemView.findViewById(R.id.llBack);
        _llNext  = (LinearLayout) itemView.findViewById(R.id.llNext);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llNext:
                // Values are committed before the transaction to the next step, so the following
                // fragment sees this step's data on the same survey.
                fetchvalues();
                getFragmentManager().beginTransaction().replace(R.id.fl_container,new FastmovingArticlesGirls()).addToBackStack("").commit();
                break;
            case   R.id.llBack:
                // Returns to the previous step right away and discards any unsaved input on this
                // screen.
                getFragmentManager().popBackStackImmediate();
                break;
        }
    }


    /**
     * Builds one entry per row from the EditText contents. An empty field is stored as an empty
     * string, not null. For example, row 2 with only an MRP of 499 stores art number "", brand "",
     * MRP "499" and remark "". The list changes must happen between beginTransaction and
     * commitTransaction.
     */
    private void fetchvalues(){

        realm.beginTransaction();

        FastMovingGents fastMovingGents = new FastMovingGents();

        fastMovingGents.setArt_number(_etArtnumber.getText().toString());
        fastMovingGents.setBrand(_etModel.getText().toString());
        fastMovingGents.setMrp(_etMrp.getText().toString());
        fastMovingGents.setRemarks(_etRemark.getText().toString());

        FastMovingGents fastMovingGents2 = new FastMovingGents();

        fastMovingGents2.setArt_number(_etArtnumber_gents2.getText().toString());
        fastMovingGents2.setBrand(_etModel_gents2.getText().toString());
        fastMovingGents2.setMrp(_etMrp_gents2.getText().toString());
        fastMovingGents2.setRemarks(_etRemark_gents2.getText().toString());

        FastMovingGents fastMovingGents3 = new FastMovingGents();

        fastMovingGents3.setArt_number(_etArtnumber_gents3.getText().toString());
        fastMovingGents3.setBrand(_etModel_gents3.getText().toString());
        fastMovingGents3.setMrp(_etMrp_gents3.getText().toString());
        fastMovingGents3.setRemarks(_etRemark_gents3.getText().toString());

        FastMovingGents fastMovingGents4 = new FastMovingGents();

        fastMovingGents4.setArt_number(_etArtnumber_gents4.getText().toString());
        fastMovingGents4.setBrand(_etModel_gents4.getText().toString());
        fastMovingGents4.setMrp(_etMrp_gents4.getText().toString());
        fastMovingGents4.setRemarks(_etRemark_gents4.getText().toString());

        FastMovingGents fastMovingGents5 = new FastMovingGents();

        fastMovingGents5.setArt_number(_etArtnumber_gents5.getText().toString());
        fastMovingGents5.setBrand(_etModel_gents5.getText().toString());
        fastMovingGents5.setMrp(_etMrp_gents5.getText().toString());
        fastMovingGents5.setRemarks(_etRemark_gents5.getText().toString());

        // Clearing before adding makes repeated saves replace the entries rather than append.
        // Pressing Next twice still leaves exactly five, in row order.
        retail_survey.getFast_moving_gents().clear();
        retail_survey.getFast_moving_gents().add(fastMovingGents);
        retail_survey.getFast_moving_gents().add(fastMovingGents2);
        retail_survey.getFast_moving_gents().add(fastMovingGents3);
        retail_survey.getFast_moving_gents().add(fastMovingGents4);
        retail_survey.getFast_moving_gents().add(fastMovingGents5);



        realm.commitTransaction();
    }


    /**
     * Reads indexes 0 through 4, matching rows 1 through 5 on screen. This relies on the list
     * holding five entries, as fetchvalues always writes.
     */
    public void setvalues(){

        _etArtnumber.setText(retail_survey.getFast_moving_gents().get(0).getArt_number());
        _etModel.setText(retail_survey.getFast_moving_gents().get(0).getBrand());
        _etMrp.setText(retail_survey.getFast_moving_gents().get(0).getMrp());
        _etRemark.setText(retail_survey.getFast_moving_gents().get(0).getRemarks());

        _etArtnumber_gents2.setText(retail_survey.getFast_moving_gents().get(1).getArt_number());
        _etModel_gents2.setText(retail_survey.getFast_moving_gents().get(1).getBrand());
        _etMrp_gents2.setText(retail_survey.getFast_moving_gents().get(1).getMrp());
        _etRemark_gents2.setText(retail_survey.getFast_moving_gents().get(1).getRemarks());

        _etArtnumber_gents3.setText(retail_survey.getFast_moving_gents().get(2).getArt_number());
        _etModel_gents3.setText(retail_survey.getFast_moving_gents().get(2).getBrand());
        _etMrp_gents3.setText(retail_survey.getFast_moving_gents().get(2).getMrp());
        _etRemark_gents3.setText(retail_survey.getFast_moving_gents().get(2).getRemarks());

        _etArtnumber_gents4.setText(retail_survey.getFast_moving_gents().get(3).getArt_number());
        _etModel_gents4.setText(retail_survey.getFast_moving_gents().get(3).getBrand());
        _etMrp_gents4.setText(retail_survey.getFast_moving_gents().get(3).getMrp());
        _etRemark_gents4.setText(retail_survey.getFast_moving_gents().get(3).getRemarks());

        _etArtnumber_gents5.setText(retail_survey.getFast_moving_gents().get(4).getArt_number());
        _etModel_gents5.setText(retail_survey.getFast_moving_gents().get(4).getBrand());
        _etMrp_gents5.setText(retail_survey.getFast_moving_gents().get(4).getMrp());
        _etRemark_gents5.setText(retail_survey.getFast_moving_gents().get(4).getRemarks());


    }

}
