/*
 * Shows seven star ratings for one retailer's survey and loads any earlier answers from the Realm
 * RetailSurvey row found by the stored primary key. On Next it checks that every bar has a rating,
 * writes the ratings back as whole-number strings in one Realm transaction, then replaces the
 * container with FastmovingArticlesGents. onCreateView must query the row and bind the views
 * before setvalues runs, because setvalues writes into the bound bars. Back pops this screen;
 * coming back here rebuilds the view, and setvalues restores the saved ratings.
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
import android.widget.Toast;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.RealmController;

import io.realm.Realm;

public class PointsandProducts extends Fragment implements View.OnClickListener {
    /**
     * One bar per survey question. fetchvalues and setvalues pair each bar with the same
     * RetailSurvey field in both directions, so adding a question means changing both methods and
     * valid.
     */
    private RatingBar _rating_overall_vkc,_rating_brands,_rating_overall_stock,_rating_overall_vkc_pd,
                      _rating_brands_pd,_rating_overall_stock_pd,_rating_salesman_commitment;
    private LinearLayout _llBack,_llNext;
    private SharedPreferences prefs;
    /**
     * Realm instance from RealmController, used both to query the survey row and to wrap the
     * writes in fetchvalues.
     */
    private Realm realm;
    private String retailerId;
    private String retailerprimary;
    /**
     * Managed Realm row for the current retailer, or null when findFirst finds no match for the
     * stored key; each setter call on it has to run inside a Realm transaction.
     */
    private RetailSurvey retail_survey;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_points_and_products, null);

        // Back navigation in the host is enabled only when something is on the back stack; the
        // casts require the host activity to be Container.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
            ((Container) getActivity()).EnableDisableBack(true);
        else
            ((Container) getActivity()).EnableDisableBack(false);
        ((Container) getActivity()).setTitle("SURVEY FORM");

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        retailerId = prefs.getString("retailer_id", null);
        // Key shared through default preferences; it selects which RetailSurvey row this screen
        // reads and edits.
        retailerprimary=prefs.getString("primary_key",null);
        realm = RealmController.with(this).getRealm();
        retail_survey = realm.where(RetailSurvey.class).equalTo("retailer_primary",retailerprimary).findFirst();

        Initialize_Components(view);

        Setup_Listeners();

        // Ratings are restored only when a row exists; otherwise the bars keep their layout
        // defaults.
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

                // Pops synchronously, so the previous survey screen returns at once.
                getFragmentManager().popBackStackImmediate();
                break;

            case R.id.llNext:

                // valid shows a toast and blocks navigation while any bar is still at zero.
                if(valid()) {
                    fetchvalues();

                    // The save runs before replace, so the next screen reads committed values;
                    // addToBackStack lets that screen's back button return here.
                    getFragmentManager().beginTransaction().replace(R.id.fl_container,new FastmovingArticlesGents()).addToBackStack("").commit();
                }
                break;
        }
    }

    /**
     * Rounds each float rating to the nearest int and stores it as text, e.g. 3.5 becomes "4" and
     * 2.0 becomes "2". All seven writes share one transaction because Realm rejects changes to a
     * managed object outside a transaction.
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
     * Reverses fetchvalues by parsing each stored string back to a float, e.g. "4" gives 4.0. A
     * null field is skipped, so its bar keeps its current value, and a non-numeric string makes
     * Float.parseFloat throw NumberFormatException.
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

    /**
     * Checks the bars in screen order and stops at the first one still at 0, showing the same
     * toast for each. It returns true only when all seven are non-zero; every other path falls
     * through to the final return false.
     */
    public boolean valid(){

        if(_rating_overall_vkc.getRating()==0){
            Toast.makeText(getActivity(),"Please give your rating..",Toast.LENGTH_SHORT).show();
        }
        else if(_rating_brands.getRating()==0){
            Toast.makeText(getActivity(),"Please give your rating..",Toast.LENGTH_SHORT).show();
        }
        else if(_rating_overall_stock.getRating()==0){
            Toast.makeText(getActivity(),"Please give your rating..",Toast.LENGTH_SHORT).show();
        }
        else if(_rating_overall_vkc_pd.getRating()==0){
            Toast.makeText(getActivity(),"Please give your rating..",Toast.LENGTH_SHORT).show();
        }
        else if(_rating_brands_pd.getRating()==0){
            Toast.makeText(getActivity(),"Please give your rating..",Toast.LENGTH_SHORT).show();
        }
        else if(_rating_overall_stock_pd.getRating()==0){
            Toast.makeText(getActivity(),"Please give your rating..",Toast.LENGTH_SHORT).show();
        }
        else if(_rating_salesman_commitment.getRating()==0){
            Toast.makeText(getActivity(),"Please give your rating..",Toast.LENGTH_SHORT).show();
        }
        else return true;
        return false;
    }
}
