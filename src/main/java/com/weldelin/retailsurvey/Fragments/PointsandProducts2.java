/*
 * Displays seven company reference ratings, passed in as arguments, beside seven rating bars. It
 * restores earlier answers from the Realm RetailSurvey row chosen by the stored primary key and
 * writes the bars back to that row on Next. In onCreateView the labels are filled first, then the
 * row is queried and the views bound, and only then does setvalues copy the stored strings into
 * the bars. Back pops this screen; the forward transaction is added to the back stack so that the
 * next screen can return here.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.RealmController;

import io.realm.Realm;

/**
 * Same seven ratings as PointsandProducts, plus text labels filled from the arguments bundle;
 * llNext saves the values without validating, then moves on to FastmovingArticlesGents2.
 */
public class PointsandProducts2 extends Fragment implements View.OnClickListener {
    /**
     * Each bar maps to one RetailSurvey field in both fetchvalues and setvalues; the two methods
     * must stay in step.
     */
    private RatingBar _rating_overall_vkc,_rating_brands,_rating_overall_stock,_rating_overall_vkc_pd,
            _rating_brands_pd,_rating_overall_stock_pd,_rating_salesman_commitment;
    private LinearLayout _llBack,_llNext;
    private SharedPreferences prefs;
    /**
     * Realm from RealmController, used for the lookup and for the write transaction in
     * fetchvalues.
     */
    private Realm realm;
    private String retailerId;
    private String retailerprimary;
    /**
     * Managed row for the stored primary key, or null when findFirst finds none; setters on it
     * need an open transaction.
     */
    private RetailSurvey retail_survey;
    private String mvid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pointsand_products2, null);

        // Labels are filled only when arguments were supplied. Each reads "Company - <value>
        // star", e.g. "Company - 4 star"; a missing key puts the word null in place of the value.
        if(getArguments()!=null){
            String overallvkc=getArguments().getString("overallvkc");
            String otherbrands=getArguments().getString("otherbrands");
            String overallstockrating=getArguments().getString("overallstockrating");
            String  productvkc=getArguments().getString("productvkc");
            String productotherbrand=getArguments().getString("productotherbrand");
            String overalldisplay=getArguments().getString("overalldisplay");
            String salesman=getArguments().getString("salesman");

            // The label views are locals because nothing updates them after this point.
            TextView _tv_overallvkc=view.findViewById(R.id.overallvkc);
            TextView _tv_otherbrands=view.findViewById(R.id.otherbrands);
            TextView _tv_overallstockrating=view.findViewById(R.id.overallstockrating);
            TextView _tv_productvkc=view.findViewById(R.id.productvkc);
            TextView _tv_productotherbrand=view.findViewById(R.id.productotherbrand);
            TextView _tv_salesman=view.findViewById(R.id.salesman);
            TextView _tv_overalldisplay=view.findViewById(R.id.overalldisplay);

            _tv_overallvkc.setText("Company - "+overallvkc+ " star");
            _tv_otherbrands.setText("Company - "+otherbrands+ " star");
            _tv_overallstockrating.setText("Company - "+overallstockrating+ " star");
            _tv_productvkc.setText("Company - "+productvkc+ " star");
            _tv_productotherbrand.setText("Company - "+productotherbrand+ " star");
            _tv_overalldisplay.setText("Company - "+overalldisplay+ " star");
            _tv_salesman.setText("Company - "+salesman+ " star");


        }


        // The back button is enabled only when the back stack has entries; the casts require the
        // host to be Container.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
            ((Container) getActivity()).EnableDisableBack(true);
        else
            ((Container) getActivity()).EnableDisableBack(false);
        ((Container) getActivity()).setTitle("SURVEY FORM");

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        retailerId = prefs.getString("retailer_id", null);
        mvid = prefs.getString("id", null);

        retailerprimary=prefs.getString("primary_key",null);
        realm = RealmController.with(this).getRealm();
        // The query matches retailer_primary against the primary_key preference read just above.
        retail_survey = realm.where(RetailSurvey.class).equalTo("retailer_primary",retailerprimary).findFirst();


        Initialize_Components(view);

        Setup_Listeners();

        // Without a stored row, the bars keep their layout defaults.
        if(retail_survey!=null){

            setvalues();

        }

        return view;
    }

    private void Setup_Listeners() {
        _llNext.setOnClickListener(this);
        _llBack.setOnClickListener(this);
    }

    private void Initialize_Components(View view) {

        _rating_overall_vkc=view.findViewById(R.id.rating_overall_vkc);
        _rating_brands=view.findViewById(R.id.rating_brands);
        _rating_overall_stock=view.findViewById(R.id.rating_overall_stock);
        _rating_overall_vkc_pd=view.findViewById(R.id.rating_overall_vkc_pd);
        _rating_brands_pd=view.findViewById(R.id.rating_brands_pd);
        _rating_overall_stock_pd=view.findViewById(R.id.rating_overall_stock_pd);
        _rating_salesman_commitment=view.findViewById(R.id.rating_salesman_commitment);
        _llBack=view.findViewById(R.id.llBack);
        _llNext=view.findViewById(R.id.llNext);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.llBack:
                // Pops synchronously back to the previous screen.
                getFragmentManager().popBackStackImmediate();
                break;

            case R.id.llNext:
                // The save runs before the transaction, so FastmovingArticlesGents2 sees the
                // committed ratings. A bar left at 0 is stored as "0", since Math.round(0f) is 0.
                fetchvalues();
                // addToBackStack lets back navigation from the next screen return here, where
                // setvalues reloads what was just saved.
                getFragmentManager().beginTransaction().replace(R.id.fl_container,new FastmovingArticlesGents2()).addToBackStack("").commit();
                break;
        }
    }

    /**
     * Rounds each float to the nearest int and stores it as text, e.g. 4.5 gives "5" and 3.0 gives
     * "3". One transaction covers all seven writes because Realm refuses changes to managed
     * objects outside one.
     */
    private void fetchvalues() {
        realm.beginTransaction();
        retail_survey.setPoints_overall_display(""+Math.round(_rating_overall_vkc.getRating()));
        retail_survey.setPoints_other_brands(""+Math.round(_rating_brands.getRating()));
        retail_survey.setPoints_overall_stock_rating(""+Math.round(_rating_overall_stock.getRating()));
        retail_survey.setProducts_overall_display(""+Math.round(_rating_overall_vkc_pd.getRating()));
        retail_survey.setProducts_other_brands(""+Math.round(_rating_brands_pd.getRating()));
        retail_survey.setProducts_overall_stock_rating(""+Math.round(_rating_overall_stock_pd.getRating()));
        retail_survey.setSalesman_commitment_rating(""+Math.round(_rating_salesman_commitment.getRating()));
        realm.commitTransaction();
    }

    /**
     * Parses each stored string back to a float, e.g. "3" gives 3.0. Null fields are skipped,
     * leaving that bar unchanged, and a non-numeric value makes Float.parseFloat throw
     * NumberFormatException.
     */
    public void setvalues(){

        if (retail_survey.getPoints_overall_display()!=null){
            _rating_overall_vkc.setRating(Float.parseFloat(retail_survey.getPoints_overall_display()));
        }
        if(retail_survey.getPoints_other_brands()!=null){
            _rating_brands.setRating(Float.parseFloat(retail_survey.getPoints_other_brands()));
        }
        if(retail_survey.getPoints_overall_stock_rating()!=null){
            _rating_overall_stock.setRating(Float.parseFloat(retail_survey.getPoints_overall_stock_rating()));
        }
        if(retail_survey.getProducts_overall_display()!=null){
            _rating_overall_vkc_pd.setRating(Float.parseFloat(retail_survey.getProducts_overall_display()));
        }
        if(retail_survey.getProducts_other_brands()!=null){
            _rating_brands_pd.setRating(Float.parseFloat(retail_survey.getProducts_other_brands()));
        }
        if(retail_survey.getProducts_overall_stock_rating()!=null){
            _rating_overall_stock_pd.setRating(Float.parseFloat(retail_survey.getProducts_overall_stock_rating()));
        }
        if(retail_survey.getSalesman_commitment_rating()!=null){
            _rating_salesman_commitment.setRating(Float.parseFloat(retail_survey.getSalesman_commitment_rating()));
        }
    }
}
