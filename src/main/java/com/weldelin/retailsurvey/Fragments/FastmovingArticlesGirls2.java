/*
 * Shows a survey form of five rows, each with an article number, model, MRP and remark field, and
 * saves those rows into the fast_moving_girls list of one locally stored RetailSurvey.
 * onCreateView finds that survey by the "primary_key" preference, binds the views and, when the
 * survey already holds rows, fills the fields through setvalues. Next calls fetchvalues to write
 * the rows in a Realm transaction, then replaces this screen with AboutBoard2 on the back stack.
 * Back pops the back stack. The realm and retail_survey fields are set once in onCreateView and
 * used by both setvalues and fetchvalues.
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

public class FastmovingArticlesGirls2 extends Fragment implements View.OnClickListener {

    /**
     * The first row has no suffix and rows two to five use _Girls2 to _Girls5, so row n maps to
     * list index n-1 in fetchvalues and setvalues.
     */
    private EditText _etArtnumber, _etModel, _etMrp, _etRemark;

    private EditText _etArtnumber_Girls2, _etModel_Girls2, _etMrp_Girls2, _etRemark_Girls2;
    private EditText _etArtnumber_Girls3, _etModel_Girls3, _etMrp_Girls3, _etRemark_Girls3;
    private EditText _etArtnumber_Girls4, _etModel_Girls4, _etMrp_Girls4, _etRemark_Girls4;
    private EditText _etArtnumber_Girls5, _etModel_Girls5, _etMrp_Girls5, _etRemark_Girls5;


    /**
     * The two navigation bars; both use this fragment as their click listener and are told apart
     * by view id in onClick.
     */
    private LinearLayout _llBack, _llNext;
    private SharedPreferences prefs;
    /**
     * retailerprimary is the value matched against retailer_primary to find the survey; both
     * values are null when the preference keys are absent.
     */
    private String retailerId, retailerprimary;
    private Realm realm;
    /**
     * A Realm-managed object, so changes to its list must happen inside a Realm transaction, as
     * fetchvalues does.
     */
    private RetailSurvey retail_survey;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so the root view gets no layout params from the container.
        View v = inflater.inflate(R.layout.fragment_fastmoving_articles_girls2, null);

        // The back control is enabled only when there is a back stack entry to return to.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            ((Container) getActivity()).EnableDisableBack(true);
        } else {
            ((Container) getActivity()).EnableDisableBack(false);
        }

        ((Container) getActivity()).setTitle("SURVEY FORM");
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        retailerId = prefs.getString("retailer_id", null);
        retailerprimary = prefs.getString("primary_key", null);
        realm = RealmController.with(this).getRealm();
        // findFirst gives null when no survey has this retailer_primary; the null check below then
        // leaves the form blank.
        retail_survey = realm.where(RetailSurvey.class).equalTo("retailer_primary", retailerprimary).findFirst();
        // Views must be bound before setvalues writes into them, so this runs before the prefill.
        Initialize_Components(v);
        Setup_Listeners();
        if (retail_survey != null) {
            // An empty list means nothing was saved yet, so the fields keep their layout defaults.
            if (retail_survey.getFast_moving_girls().size() > 0) {
                setvalues();
            }
        }
        return v;
    }

    private void Setup_Listeners() {
        _llBack.setOnClickListener(this);
        _llNext.setOnClickListener(this);
    }

    private void Initialize_Components(View v) {

        _etArtnumber = (EditText) v.findViewById(R.id.etArtnumber);
        _etModel = (EditText) v.findViewById(R.id.etModel);
        _etMrp = (EditText) v.findViewById(R.id.etMrp);
        _etRemark = (EditText) v.findViewById(R.id.etRemark);

        _etArtnumber_Girls2 = (EditText) v.findViewById(R.id.etArtnumber_Girls2);
        _etModel_Girls2 = (EditText) v.findViewById(R.id.etModel_Girls2);
        _etMrp_Girls2 = (EditText) v.findViewById(R.id.etMrp_Girls2);
        _etRemark_Girls2 = (EditText) v.findViewById(R.id.etRemark_Girls2);

        _etArtnumber_Girls3 = (EditText) v.findViewById(R.id.etArtnumber_Girls3);
        _etModel_Girls3 = (EditText) v.findViewById(R.id.etModel_Girls3);
        _etMrp_Girls3 = (EditText) v.findViewById(R.id.etMrp_Girls3);
        _etRemark_Girls3 = (EditText) v.findViewById(R.id.etRemark_Girls3);

        _etArtnumber_Girls4 = (EditText) v.findViewById(R.id.etArtnumber_Girls4);
        _etModel_Girls4 = (EditText) v.findViewById(R.id.etModel_Girls4);
        _etMrp_Girls4 = (EditText) v.findViewById(R.id.etMrp_Girls4);
        _etRemark_Girls4 = (EditText) v.findViewById(R.id.etRemark_Girls4);

        _etArtnumber_Girls5 = (EditText) v.findViewById(R.id.etArtnumber_Girls5);
        _etModel_Girls5 = (EditText) v.findViewById(R.id.etModel_Girls5);
        _etMrp_Girls5 = (EditText) v.findViewById(R.id.etMrp_Girls5);
        _etRemark_Girls5 = (EditText) v.findViewById(R.id.etRemark_Girls5);


        _llBack = (LinearLayout) v.findViewById(R.id.llBack);
        _llNext = (LinearLayout) v.findViewById(R.id.llNext);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.llNext:
                // Saving comes before navigating so the rows are already stored when AboutBoard2
                // shows; returning to this screen recreates the view, and onCreateView reads them
                // back.
                fetchvalues();
                // addToBackStack lets the Back bar on the next screen return here.
                getFragmentManager().beginTransaction().replace(R.id.fl_container, new AboutBoard2()).addToBackStack("").commit();
                break;
            case R.id.llBack:
                // popBackStackImmediate runs the pop at once instead of queueing it.
                getFragmentManager().popBackStackImmediate();
                break;
        }
    }

    /**
     * Writes all five rows inside one Realm transaction, empty fields included as empty strings.
     * They replace the rows of an earlier save.
     */
    private void fetchvalues() {

        realm.beginTransaction();
        // These objects are not yet in Realm; adding them to the survey's managed list inside the
        // open transaction stores them.
        FastMovingGirls details = new FastMovingGirls();

        details.setArt_number(_etArtnumber.getText().toString());
        // The Model field is saved as the brand property, and setvalues reads brand back into the
        // Model field.
        details.setBrand(_etModel.getText().toString());
        details.setMrp(_etMrp.getText().toString());
        details.setRemarks(_etRemark.getText().toString());

        FastMovingGirls details2 = new FastMovingGirls();

        details2.setArt_number(_etArtnumber_Girls2.getText().toString());
        details2.setBrand(_etModel_Girls2.getText().toString());
        details2.setMrp(_etMrp_Girls2.getText().toString());
        details2.setRemarks(_etRemark_Girls2.getText().toString());

        FastMovingGirls details3 = new FastMovingGirls();

        details3.setArt_number(_etArtnumber_Girls3.getText().toString());
        details3.setBrand(_etModel_Girls3.getText().toString());
        details3.setMrp(_etMrp_Girls3.getText().toString());
        details3.setRemarks(_etRemark_Girls3.getText().toString());

        FastMovingGirls details4 = new FastMovingGirls();

        details4.setArt_number(_etArtnumber_Girls4.getText().toString());
        details4.setBrand(_etModel_Girls4.getText().toString());
        details4.setMrp(_etMrp_Girls4.getText().toString());
        details4.setRemarks(_etRemark_Girls4.getText().toString());

        FastMovingGirls details5 = new FastMovingGirls();

        details5.setArt_number(_etArtnumber_Girls5.getText().toString());
        details5.setBrand(_etModel_Girls5.getText().toString());
        details5.setMrp(_etMrp_Girls5.getText().toString());
        details5.setRemarks(_etRemark_Girls5.getText().toString());


        // After clear and five adds the list holds exactly five entries in row order, which is
        // what the fixed indexes in setvalues rely on.
        retail_survey.getFast_moving_girls().clear();
        retail_survey.getFast_moving_girls().add(details);
        retail_survey.getFast_moving_girls().add(details2);
        retail_survey.getFast_moving_girls().add(details3);
        retail_survey.getFast_moving_girls().add(details4);
        retail_survey.getFast_moving_girls().add(details5);
        // Commit makes the clear and all five adds visible together.
        realm.commitTransaction();

    }

    /**
     * Copies list entries 0 to 4 into rows one to five; for example entry 2 fills the _Girls3
     * fields. It expects the five-entry list fetchvalues writes.
     */
    public void setvalues() {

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
