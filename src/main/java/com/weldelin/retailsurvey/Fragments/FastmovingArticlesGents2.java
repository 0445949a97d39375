/*
 * Holds one survey page where the user enters five fast-moving gents articles, each with an
 * article number, model or brand, MRP and remark, for the retailer whose key is kept in the
 * default shared preferences. onCreateView looks up that retailer's RetailSurvey in Realm, binds
 * the twenty text fields, and fills them from the saved gents list when the list has entries.
 * Pressing Next runs fetchvalues, which replaces the stored list with the five rows, then shows
 * FastmovingArticlesGirls2 on the back stack. Pressing Back pops this page. The Realm instance and
 * the survey record are kept in fields and shared by the save and load steps.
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

public class FastmovingArticlesGents2 extends Fragment implements View.OnClickListener{

    /**
     * Five rows of four fields each; the unsuffixed row maps to list index 0 and the _gents2 to
     * _gents5 rows map to indexes 1 to 4, in both fetchvalues and setvalues.
     */
    private EditText _etArtnumber, _etModel, _etMrp, _etRemark, _etArtnumber_gents2, _etModel_gents2, _etMrp_gents2, _etRemark_gents2,
            _etArtnumber_gents3, _etModel_gents3, _etMrp_gents3, _etRemark_gents3,_etArtnumber_gents4, _etModel_gents4, _etMrp_gents4,
            _etRemark_gents4,_etArtnumber_gents5, _etModel_gents5, _etMrp_gents5, _etRemark_gents5;
    private LinearLayout _llBack, _llNext;
    /**
     * Realm-managed survey for the current retailer, or null when the query in onCreateView finds
     * no match; edits to it persist only inside a Realm write transaction.
     */
    private RetailSurvey retail_survey;
    private Realm realm;
    private SharedPreferences prefs;
    private String retailerId,retailerprimary;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fastmoving_articles_gents2, null);
        // The host's back control is enabled only when the fragment manager has a back-stack
        // entry, so a page reached through Next can be left with Back.
        if(getActivity().getSupportFragmentManager().getBackStackEntryCount()>0)
        {
            ((Container) getActivity()).EnableDisableBack(true);
        }
        else {
            ((Container) getActivity()).EnableDisableBack(false);
        }
        ((Container) getActivity()).setTitle("SURVEY FORM");

        // Both keys are read with a null default, so a missing "primary_key" leaves
        // retailerprimary null for the query below.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        retailerId = prefs.getString("retailer_id",null);

        retailerprimary = prefs.getString("primary_key",null);

        realm = RealmController.with(this).getRealm();

        // findFirst returns the first matching RetailSurvey or null, and the result is stored in
        // retail_survey for later saving.
        retail_survey = realm.where(RetailSurvey.class).equalTo("retailer_primary",retailerprimary).findFirst();

        Initialize_Components(view);

        Setup_Listeners();

        // Fields are filled only when a survey exists and its gents list is not empty; otherwise
        // they keep the layout's initial contents.
        if(retail_survey!=null) {
            if (retail_survey.getFast_moving_gents().size() > 0) {
               setvalues();
            }
        }
        return view;
    }
    private void Setup_Listeners() {
        _llNext.setOnClickListener(this);
        _llBack.setOnClickListener(this);

    }
    private void Initialize_Components(View view) {
        _etArtnumber = (EditText)view.findViewById(R.id.etArtnumber);
        _etModel = (EditText)view.findViewById(R.id.etModel);
        _etMrp = (EditText)view.findViewById(R.id.etMrp);
        _etRemark = (EditText)view.findViewById(R.id.etRemark);
        _etArtnumber_gents2 = (EditText)view.findViewById(R.id.etArtnumber_gents2);
        _etModel_gents2 = (EditText)view.findViewById(R.id.etModel_gents2);
        _etMrp_gents2 = (EditText)view.findViewById(R.id.etMrp_gents2);
        _etRemark_gents2 = (EditText)view.findViewById(R.id.etRemark_gents2);
        _etArtnumber_gents3 = (EditText)view.findViewById(R.id.etArtnumber_gents3);
        _etModel_gents3 = (EditText)view.findViewById(R.id.etModel_gents3);
        _etMrp_gents3 = (EditText)view.findViewById(R.id.etMrp_gents3);
        _etRemark_gents3 = (EditText)view.findViewById(R.id.etRemark_gents3);
        _etArtnumber_gents4 = (EditText)view.findViewById(R.id.etArtnumber_gents4);
        _etModel_gents4 = (EditText)view.findViewById(R.id.etModel_gents4);
        _etMrp_gents4 = (EditText)view.findViewById(R.id.etMrp_gents4);
        _etRemark_gents4 = (EditText)view.findViewById(R.id.etRemark_gents4);
        _etArtnumber_gents5 = (EditText)view.findViewById(R.id.etArtnumber_gents5);
        _etModel_gents5 = (EditText)view.findViewById(R.id.etModel_gents5);
        _etMrp_gents5 = (EditText)view.findViewById(R.id.etMrp_gents5);
        _etRemark_gents5 = (EditText)view.findViewById(R.id.etRemark_gents5);
        _llBack = (LinearLayout)view.findViewById(R.id.llBack);
        _llNext = (LinearLayout)view.findViewById(R.id.llNext);

    }

    @Override
    public void onClick(View view) {
        // Only the Next and Back layouts are registered with this listener, so only those two ids
        // are handled here.
        switch(view.getId())
        {
            case R.id.llNext:
                // Saving runs before the page change, so the next page and any later return here
                // read the five rows just written.
                fetchvalues();
                FastmovingArticlesGirls2 slf = new FastmovingArticlesGirls2();
                // addToBackStack lets Back on the next page pop to this page, which rebuilds its
                // view and reloads the values from Realm.
                getFragmentManager().beginTransaction().replace(R.id.fl_container,slf).addToBackStack("").commit();
                break;
            case R.id.llBack:
                // popBackStackImmediate pops at once instead of scheduling it, so the previous
                // page is back before this handler returns.
                getFragmentManager().popBackStackImmediate();
                break;
        }
    }
    /**
     * Builds five gents entries from the text fields and puts them in the survey inside one
     * Realm write transaction. It needs retail_survey to be non-null. Empty fields are stored as
     * empty strings, not null.
     */
    private void fetchvalues() {
        realm.beginTransaction();
        // Each entry is built as a new unmanaged object; the add calls below store it in Realm
        // through the survey's list.
        FastMovingGents gents1 = new FastMovingGents();
        gents1.setArt_number(_etArtnumber.getText().toString());
        // The model field's text is stored in the brand property, and setvalues reads brand back
        // into the same field.
        gents1.setBrand(_etModel.getText().toString());
        gents1.setMrp(_etMrp.getText().toString());
        gents1.setRemarks(_etRemark.getText().toString());

        FastMovingGents gents2 = new FastMovingGents();
        gents2.setArt_number(_etArtnumber_gents2.getText().toString());
        gents2.setBrand(_etModel_gents2.getText().toString());
        gents2.setMrp(_etMrp_gents2.getText().toString());
        gents2.setRemarks(_etRemark_gents2.getText().toString());

        FastMovingGents gents3 = new FastMovingGents();
        gents3.setArt_number(_etArtnumber_gents3.getText().toString());
        gents3.setBrand(_etModel_gents3.getText().toString());
        gents3.setMrp(_etMrp_gents3.getText().toString());
        gents3.setRemarks(_etRemark_gents3.getText().toString());

        FastMovingGents gents4 = new FastMovingGents();
        gents4.setArt_number(_etArtnumber_gents4.getText().toString());
        gents4.setBrand(_etModel_gents4.getText().toString());
        gents4.setMrp(_etMrp_gents4.getText().toString());
        gents4.setRemarks(_etRemark_gents4.getText().toString());

        FastMovingGents gents5 = new FastMovingGents();
        gents5.setArt_number(_etArtnumber_gents5.getText().toString());
        gents5.setBrand(_etModel_gents5.getText().toString());
        gents5.setMrp(_etMrp_gents5.getText().toString());
        gents5.setRemarks(_etRemark_gents5.getText().toString());

        // Clearing before adding keeps the list at five entries after repeated saves: with five
        // stored, a second save still leaves five, not ten.
        retail_survey.getFast_moving_gents().clear();
        retail_survey.getFast_moving_gents().add(gents1);
        retail_survey.getFast_moving_gents().add(gents2);
        retail_survey.getFast_moving_gents().add(gents3);
        retail_survey.getFast_moving_gents().add(gents4);
        retail_survey.getFast_moving_gents().add(gents5);
        // Commit ends the transaction opened at the start; all five entries and the clear become
        // visible together.
        realm.commitTransaction();
    }
    /**
     * Copies entries 0 to 4 of the gents list back into the five rows, so the list must hold at
     * least five entries; fetchvalues writes exactly five.
     */
    public void setvalues(){
        // For example, if entry 0 was saved with MRP "499", _etMrp shows "499" when the page is
        // rebuilt.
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
