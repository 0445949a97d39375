/*
 * Shows a survey step where each of nine display items, from name board to others, gets an
 * ownership choice (company or self) and a star rating, and saves them into the local Realm record
 * for the current retailer. onCreateView inflates the form and may fetch an earlier survey from
 * the server, showing its ratings as reference text and keeping its other section ratings in
 * fields. It then looks up the Realm record and fills the controls from any saved items. The Next
 * button runs validate, then fetchvalues, which rewrites the record's item list in one transaction
 * and opens PointsandProducts2 with the kept server ratings. The nine items share one index order
 * in the server list, in the saved list and in setvalues.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Pojo.OverallDisplay;
import com.weldelin.retailsurvey.Pojo.Productsdisplayed;
import com.weldelin.retailsurvey.Pojo.Salesmancommitment;
import com.weldelin.retailsurvey.Pojo.Stockvolume;
import com.weldelin.retailsurvey.Pojo.SurveySub;
import com.weldelin.retailsurvey.Pojo.SurveyviewMain;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.ItemPoints;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.GsonUtils;
import com.weldelin.retailsurvey.Utils.RealmController;
import com.weldelin.retailsurvey.Utils.ServerError;

import io.realm.Realm;

/**
 * A fragment that handles its own clicks; only the back and next layouts are registered, in
 * Setup_Listeners.
 */
public class PointsGivenForOverallDisplay2 extends Fragment implements View.OnClickListener{

    /**
     * Clickable layouts that act as the Back and Next buttons; onClick tells them apart by view
     * id.
     */
    private LinearLayout _llback,_llnext;
    /**
     * Two buttons per item, one for company and one for self. setvalues checks one of them from
     * the saved type, while fetchvalues reads the choice through the matching RadioGroup rather
     * than through these buttons.
     */
    private RadioButton _rb_banner_self,_rb_streamer_company,_rb_lcddisplay_company,_rb_decoration_self,_rb_decoration_company,_rb_company_name_board,_rb_streamer_self,
            _rb_lcddisplay_self,_rb_others_company,_rb_others_self,_rb_self_name_board,_rb_cutouts_company,_rb_banner_company,
            _rb_dangler_self,_rb_cutouts_self,_rb_dangler_company,_rb_poster_self,_rb_poster_company;

    /**
     * One bar per item; its value is rounded to a whole number when saved and parsed back as a
     * float when restored.
     */
    private RatingBar _rating_name_board,_rating_banner,_rating_streamer,_rating_poster,_rating_dangler,_rating_cutouts,_rating_decoration,_rating_lcddisplay,_rating_others;

    /**
     * fetchvalues and validate compare each group's checked id against the company and self button
     * ids; -1 means neither is checked.
     */
    private RadioGroup _rg_name_board,_rg_banner,_rg_streamer,_rg_poster,_rg_dangler,_rg_cutouts,_rg_decoration,_rg_lcddisplay,_rg_others;

    /**
     * retailerId and retailerprimary come from preferences. The seven rating strings are filled
     * only by the server callback and stay null until it succeeds, so pressing Next before the
     * reply arrives passes nulls on to the next screen.
     */
    private String retailerId,overallvkc,otherbrands,overallstockrating,productvkc,productotherbrand,overalldisplay,salesman,retailerprimary;

    /**
     * The parsed server response, used only inside the callback that sets it.
     */
    private SurveyviewMain surveyObj;

    private SharedPreferences prefs;
    private Realm realm;
    /**
     * The Realm-managed record for the current retailer; fetchvalues changes it inside a
     * transaction, so edits go straight to the database.
     */
    private RetailSurvey retail_survey;



    /**
     * Builds the form each time the fragment is shown, including on return from the back stack, so
     * saved values are reloaded from Realm on every return. The network request is asynchronous:
     * the method returns the view before the callback runs, and the callback fills text views of
     * that same view later.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_points_given_for_overall_display2,null);

        // Arguments are optional; without them no server lookup is done and the reference texts
        // keep their layout values.
        if (getArguments()!= null){
            String total=getArguments().getString("total");
            System.out.println(total+"total");
            String argRetailerId=getArguments().getString("retailerid");
            String surveyname=getArguments().getString("surveyname");
            System.out.println(argRetailerId+"arg id");
            System.out.println(surveyname+"arg surveyname");
            // total must be a decimal integer string and acts as a count. Only a positive value
            // triggers the lookup, so "0" skips it and "2" fetches.
            Integer num=Integer.valueOf(total);

            if (num>0){
                // Requests the earlier survey for the retailer id and survey name passed in the
                // arguments, not for the id read from preferences below.
                Api.getInstance().getsurveydetails(argRetailerId, surveyname, new Api.ApiCallback() {
                    @Override
                    public void done(Object result, ServerError e) {
                        // An error or an empty result leaves both the texts and the rating fields
                        // untouched.
                        if (result != null && e == null) {

                            surveyObj = GsonUtils.getInstance().fromJson(result.toString(), SurveyviewMain.class);
                            // Only the first survey in the response is used. Its overall display
                            // list is read at fixed positions 0 to 8, which must match the name
                            // board to others order used in setvalues.
                            if (surveyObj.getStatus()) {

                                TextView textn=(TextView) view.findViewById(R.id.companybefore);
                                TextView textb=(TextView) view.findViewById(R.id.bannerbefore);
                                TextView texts=(TextView) view.findViewById(R.id.streamerbefore);
                                TextView textp=(TextView) view.findViewById(R.id.posterbefore);
                                TextView textd=(TextView) view.findViewById(R.id.danglerbefore);
                                TextView textc=(TextView) view.findViewById(R.id.cutoutbefore);
                                TextView textdeco=(TextView) view.findViewById(R.id.decorationbefore);
                                TextView textlcd=(TextView) view.findViewById(R.id.lcdbefore);
                                TextView textother=(TextView) view.findViewById(R.id.otherbefore);

                                // b is position 1 (banner) and n is position 0 (name board). Each
                                // text below pairs with the same position, so a RATING of "3" at
                                // position 1 shows as "Company - 3 star" under the banner.
                                String b = surveyObj.getSurvey().get(0).getOverallDisplay().get(1).getRATING();
                                String n = surveyObj.getSurvey().get(0).getOverallDisplay().get(0).getRATING();
                                String s = surveyObj.getSurvey().get(0).getOverallDisplay().get(2).getRATING();
                                String p = surveyObj.getSurvey().get(0).getOverallDisplay().get(3).getRATING();
                                String d = surveyObj.getSurvey().get(0).getOverallDisplay().get(4).getRATING();
                                String c = surveyObj.getSurvey().get(0).getOverallDisplay().get(5).getRATING();
                                String decor = surveyObj.getSurvey().get(0).getOverallDisplay().get(6).getRATING();
                                String lcd = surveyObj.getSurvey().get(0).getOverallDisplay().get(7).getRATING();
                                String o = surveyObj.getSurvey().get(0).getOverallDisplay().get(8).getRATING();

                                textb.setText("Company - " + b+" star");
                                textn.setText("Company -" + n+" star");
                                texts.setText("Company -" + s+" star");
                                textp.setText("Company -" + p+" star");
                                textd.setText("Company -" + d+" star");
                                textc.setText("Company -" + c+" star");
                                textdeco.setText("Company -" + decor+" star");
                                textlcd.setText("Company -" + lcd+" star");
                                textother.setText("Company -" + o+" star");

                                // These section ratings are not shown here; they are kept in
                                // fields and handed to PointsandProducts2 in fetchvalues. Stock
                                // volume supplies three values, products displayed three and
                                // salesman commitment one.
                                overallvkc = surveyObj.getSurvey().get(0).getStockvolume().get(0).getSTOCKRATING();
                                otherbrands = surveyObj.getSurvey().get(0).getStockvolume().get(1).getSTOCKRATING();
                                overallstockrating = surveyObj.getSurvey().get(0).getStockvolume().get(2).getSTOCKRATING();
                                productvkc = surveyObj.getSurvey().get(0).getProductsdisplayed().get(0).getPRODUCRATING();
                                productotherbrand = surveyObj.getSurvey().get(0).getProductsdisplayed().get(1).getPRODUCRATING();
                                overalldisplay = surveyObj.getSurvey().get(0).getProductsdisplayed().get(2).getPRODUCRATING();
                                salesman = surveyObj.getSurvey().get(0).getSalesmancommitment().get(0).getSalesmanRating();

                            }
                        }
                    }
                });
            }
        }

        // The host must be a Container. Its back control is enabled only when the activity's
        // fragment back stack holds at least one entry.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount()>0){
            ((Container)getActivity()).EnableDisableBack(true);
        }else {
            ((Container)getActivity()).EnableDisableBack(false);
        }

        ((Container)getActivity()).setTitle("SURVEY FORM");

        //Getting current retailer from shared preferences
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Both values default to null when the key is missing; retailerprimary is the key used to
        // find the Realm record below.
        retailerId = prefs.getString("retailer_id", null);
        retailerprimary = prefs.getString("primary_key", null);

        realm = RealmController.with(this).getRealm();
        // findFirst returns null when no record matches, and in that case setvalues is skipped.
        retail_survey = realm.where(RetailSurvey.class).equalTo("retailer_primary", retailerprimary).findFirst();

        // Views must be bound and listeners set before setvalues, which calls setChecked and
        // setRating on the bound fields.
        Initialize_Components(view);
        Setup_Listeners();

        // A non-empty list is taken as a previously saved set of all nine items; setvalues reads
        // positions 0 to 8 directly.
        if (retail_survey!=null && retail_survey.getItem_points().size()>0){

            setvalues();
        }
        return view;
    }

    /**
     * Restores the form from the saved items, mapping each list position to an item in the fixed
     * order. A type of "company" or "self" checks the matching button. Any other type, such as the
     * empty string stored for an unrated item, leaves both buttons unchecked. The rate string is
     * parsed as a float, so a saved "4" sets four stars and "0" clears the bar.
     */
    private void setvalues() {

        // The same null check, type mapping and rating restore repeat for positions 1 through 8
        // below.
        if (retail_survey.getItem_points().get(0) != null) {

            if (retail_survey.getItem_points().get(0).getType().equals("company")){

                _rb_company_name_board.setChecked(true);
            }else if (retail_survey.getItem_points().get(0).getType().equals("self")){
                _rb_self_name_board.setChecked(true);
            }
            // fetchvalues writes rate as a whole-number string, so parseFloat succeeds for any
            // value it saved.
            _rating_name_board.setRating(Float.parseFloat(retail_survey.getItem_points().get(0).getRate()));
        }
        if (retail_survey.getItem_points().get(1) != null) {

            if (retail_survey.getItem_points().get(1).getType().equals("company")){

                _rb_banner_company.setChecked(true);
            }else if (retail_survey.getItem_points().get(1).getType().equals("self")){
                _rb_banner_self.setChecked(true);
            }
            _rating_banner.setRating(Float.parseFloat(retail_survey.getItem_points().get(1).getRate()));
        }
        if (retail_survey.getItem_points().get(2) != null) {

            if (retail_survey.getItem_points().get(2).getType().equals("company")){

                _rb_streamer_company.setChecked(true);
            }else if (retail_survey.getItem_points().get(2).getType().equals("self")){
                _rb_streamer_self.setChecked(true);
            }
            _rating_streamer.setRating(Float.parseFloat(retail_survey.getItem_points().get(2).getRate()));
        }
        if (retail_survey.getItem_points().get(3) != null) {

            if (retail_survey.getItem_points().get(3).getType().equals("company")){

                _rb_poster_company.setChecked(true);
            }else if (retail_survey.getItem_points().get(3).getType().equals("self")){
                _rb_poster_self.setChecked(true);
            }
            _rating_poster.setRating(Float.parseFloat(retail_survey.getItem_points().get(3).getRate()));
        }
        if (retail_survey.getItem_points().get(4) != null) {

            if (retail_survey.getItem_points().get(4).getType().equals("company")){

                _rb_dangler_company.setChecked(true);
            }else if (retail_survey.getItem_points().get(4).getType().equals("self")){
                _rb_dangler_self.setChecked(true);
            }
            _rating_dangler.setRating(Float.parseFloat(retail_survey.getItem_points().get(4).getRate()));
        }
        if (retail_survey.getItem_points().get(5) != null) {

            if (retail_survey.getItem_points().get(5).getType().equals("company")){

                _rb_cutouts_company.setChecked(true);
            }else if (retail_survey.getItem_points().get(5).getType().equals("self")){
                _rb_cutouts_self.setChecked(true);
            }
            _rating_cutouts.setRating(Float.parseFloat(retail_survey.getItem_points().get(5).getRate()));
        }
        if (retail_survey.getItem_points().get(6) != null) {

            if (retail_survey.getItem_points().get(6).getType().equals("company")){

                _rb_decoration_company.setChecked(true);
            }else if (retail_survey.getItem_points().get(6).getType().equals("self")){
                _rb_decoration_self.setChecked(true);
            }
            _rating_decoration.setRating(Float.parseFloat(retail_survey.getItem_points().get(6).getRate()));
        }
        if (retail_survey.getItem_points().get(7) != null) {

            if (retail_survey.getItem_points().get(7).getType().equals("company")){

                _rb_lcddisplay_company.setChecked(true);
            }else if (retail_survey.getItem_points().get(7).getType().equals("self")){
                _rb_lcddisplay_self.setChecked(true);
            }
            _rating_lcddisplay.setRating(Float.parseFloat(retail_survey.getItem_points().get(7).getRate()));
        }
        // Position 8 is the last item, Others.
        if (retail_survey.getItem_points().get(8) != null) {

            if (retail_survey.getItem_points().get(8).getType().equals("company")){

                _rb_others_company.setChecked(true);
            }else if (retail_survey.getItem_points().get(8).getType().equals("self")){
                _rb_others_self.setChecked(true);
            }
            _rating_others.setRating(Float.parseFloat(retail_survey.getItem_points().get(8).getRate()));
        }

    }
    /**
     * Only Back and Next react to clicks; the radio buttons and rating bars change state without
     * callbacks and are read when Next is pressed.
     */
    private void Setup_Listeners() {
        _llnext.setOnClickListener(this);
        _llback.setOnClickListener(this);
    }

    /**
     * Binds each item's group, its company and self buttons, and its rating bar by view id. A
     * field stays null if the inflated layout lacks that id, so every id here must exist in the
     * layout.
     */
    private void Initialize_Components(View view) {

        _rg_name_board=(RadioGroup) view.findViewById(R.id.rg_name_board);
        _rb_company_name_board=(RadioButton) view.findViewById(R.id.rb_company_name_board);
        _rb_self_name_board=(RadioButton) view.findViewById(R.id.rb_self_name_board);
        _rating_name_board=(RatingBar) view.findViewById(R.id.rating_name_board);

        _rg_banner=(RadioGroup) view.findViewById(R.id.rg_banner);
        _rb_banner_company=(RadioButton) view.findViewById(R.id.rb_banner_company);
        _rb_banner_self=(RadioButton) view.findViewById(R.id.rb_banner_self);
        _rating_banner=(RatingBar) view.findViewById(R.id.rating_banner);

        _rg_streamer=(RadioGroup) view.findViewById(R.id.rg_streamer);
        _rb_streamer_company=(RadioButton) view.findViewById(R.id.rb_streamer_company);
        _rb_streamer_self=(RadioButton) view.findViewById(R.id.rb_streamer_self);
        _rating_streamer=(RatingBar) view.findViewById(R.id.rating_streamer);

        _rg_poster=(RadioGroup) view.findViewById(R.id.rg_poster);
        _rb_poster_company=(RadioButton) view.findViewById(R.id.rb_poster_company);
        _rb_poster_self=(RadioButton) view.findViewById(R.id.rb_poster_self);
        _rating_poster=(RatingBar) view.findViewById(R.id.rating_poster);

        _rg_dangler=(RadioGroup) view.findViewById(R.id.rg_dangler);
        _rb_dangler_company=(RadioButton) view.findViewById(R.id.rb_dangler_company);
        _rb_dangler_self=(RadioButton) view.findViewById(R.id.rb_dangler_self);
        _rating_dangler=(RatingBar) view.findViewById(R.id.rating_dangler);

        _rg_cutouts=(RadioGroup) view.findViewById(R.id.rg_cutouts);
        _rb_cutouts_company=(RadioButton) view.findViewById(R.id.rb_cutouts_company);
        _rb_cutouts_self=(RadioButton) view.findViewById(R.id.rb_cutouts_self);
        _rating_cutouts=(RatingBar) view.findViewById(R.id.rating_cutouts);

        _rg_decoration=(RadioGroup) view.findViewById(R.id.rg_decoration);
        _rb_decoration_company=(RadioButton) view.findViewById(R.id.rb_decoration_company);
        _rb_decoration_self=(RadioButton) view.findViewById(R.id.rb_decoration_self);
        _rating_decoration=(RatingBar) view.findViewById(R.id.rating_decoration);

        _rg_lcddisplay=(RadioGroup) view.findViewById(R.id.rg_lcddisplay);
        _rb_lcddisplay_company=(RadioButton) view.findViewById(R.id.rb_lcddisplay_company);
        _rb_lcddisplay_self=(RadioButton) view.findViewById(R.id.rb_lcddisplay_self);
        _rating_lcddisplay=(RatingBar) view.findViewById(R.id.rating_lcddisplay);

        _rg_others=(RadioGroup) view.findViewById(R.id.rg_others);
        _rb_others_company=(RadioButton) view.findViewById(R.id.rb_others_company);
        _rb_others_self=(RadioButton) view.findViewById(R.id.rb_others_self);
        _rating_others=(RatingBar) view.findViewById(R.id.rating_others);

        // These two layouts are the only click targets registered in Setup_Listeners.
        _llback=(LinearLayout) view.findViewById(R.id.llback);
        _llnext=(LinearLayout) view.findViewById(R.id.llnext);

    }

    /**
     * Dispatches by view id; any other id falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.llback:
                // Pops the back stack at once, returning to the previous step without saving this
                // form.
                getFragmentManager().popBackStackImmediate();
                break;
            case R.id.llnext:
                // Next saves only if validation passes; otherwise a toast is shown and the user
                // stays on this screen.
                fetchvalues();
                break;

        }

    }

    /**
     * Builds nine new ItemPoints from the controls, replaces the record's item list with them in
     * one Realm transaction, then moves on to PointsandProducts2. Each item stores a fixed display
     * name, an ownership type of "company", "self", or "" when neither is checked, and the rating
     * rounded to a whole number as a string.
     */
    private void fetchvalues() {

        if(validate()){

            // Everything up to commitTransaction runs inside the write transaction, because the
            // list below belongs to a managed object and can only change during one.
            realm.beginTransaction();
            ItemPoints nameboard = new ItemPoints();
            // Stays empty when no button in the group is checked, which validate allows only when
            // the rating is zero.
            String name = "";
            if (_rg_name_board.getCheckedRadioButtonId() == R.id.rb_company_name_board) {
                name = "company";
            } else if (_rg_name_board.getCheckedRadioButtonId() == R.id.rb_self_name_board) {
                name = "self";
            }
            nameboard.setItem_name("Name Board");
            nameboard.setType(name);
            // Math.round on a float gives an int, so a bar at 3.5 stars stores "4" and one at 2.0
            // stores "2". Concatenating "" turns it into the string the model holds.
            nameboard.setRate(Math.round(_rating_name_board.getRating())+"");

            ItemPoints banner=new ItemPoints();
            String bname="";
            if (_rg_banner.getCheckedRadioButtonId() == R.id.rb_banner_company){
                bname = "company";
            }else if (_rg_banner.getCheckedRadioButtonId() == R.id.rb_banner_self){
                bname="self";
            }
            banner.setItem_name("Banner");
            banner.setType(bname);
            banner.setRate(Math.round(_rating_banner.getRating())+"");

            ItemPoints stream=new ItemPoints();
            String tname="";
            if (_rg_streamer.getCheckedRadioButtonId() == R.id.rb_streamer_company){
                tname = "company";
            }else if (_rg_streamer.getCheckedRadioButtonId() == R.id.rb_streamer_self){
                tname="self";
            }
            stream.setItem_name("Streamer");
            stream.setType(tname);
            stream.setRate(Math.round(_rating_streamer.getRating())+"");

            ItemPoints poster=new ItemPoints();
            String pname="";
            if (_rg_poster.getCheckedRadioButtonId() == R.id.rb_poster_company){
                pname = "company";
            }else if (_rg_poster.getCheckedRadioButtonId() == R.id.rb_poster_self){
                pname="self";
            }
            poster.setItem_name("Poster");
            poster.setType(pname);
            poster.setRate(Math.round(_rating_poster.getRating())+"");

            ItemPoints dangler=new ItemPoints();
            String dname="";
            if (_rg_dangler.getCheckedRadioButtonId() == R.id.rb_dangler_company){
                dname = "company";
            }else if (_rg_dangler.getCheckedRadioButtonId() == R.id.rb_dangler_self){
                dname="self";
            }
            dangler.setItem_name("Dangler");
            dangler.setType(dname);
            dangler.setRate(Math.round(_rating_dangler.getRating())+"");

            ItemPoints cutout=new ItemPoints();
            String cname="";
            if (_rg_cutouts.getCheckedRadioButtonId() == R.id.rb_cutouts_company){
                cname = "company";
            }else if (_rg_cutouts.getCheckedRadioButtonId() == R.id.rb_cutouts_self){
                cname="self";
            }
            cutout.setItem_name("Cut Outs");
            cutout.setType(cname);
            cutout.setRate(Math.round(_rating_cutouts.getRating())+"");

            ItemPoints decoration=new ItemPoints();
            String dfname="";
            if (_rg_decoration.getCheckedRadioButtonId() == R.id.rb_decoration_company){
                dfname = "company";
            }else if (_rg_decoration.getCheckedRadioButtonId() == R.id.rb_decoration_self){
                dfname="self";
            }
            decoration.setItem_name("Decoration");
            decoration.setType(dfname);
            decoration.setRate(Math.round(_rating_decoration.getRating())+"");

            ItemPoints lcd=new ItemPoints();
            String lcname="";
            if (_rg_lcddisplay.getCheckedRadioButtonId() == R.id.rb_lcddisplay_company){
                lcname = "company";
            }else if (_rg_lcddisplay.getCheckedRadioButtonId() == R.id.rb_lcddisplay_self){
                lcname="self";
            }
            lcd.setItem_name("LCD Display");
            lcd.setType(lcname);
            lcd.setRate(Math.round(_rating_lcddisplay.getRating())+"");

            ItemPoints others=new ItemPoints();
            String oname="";
            if (_rg_others.getCheckedRadioButtonId() == R.id.rb_others_company){
                oname = "company";
            }else if (_rg_others.getCheckedRadioButtonId() == R.id.rb_others_self){
                oname="self";
            }
            others.setItem_name("Others");
            others.setType(oname);
            others.setRate(Math.round(_rating_others.getRating())+"");

            // Clearing first makes the list hold exactly these nine items in the order setvalues
            // expects, instead of appending them after earlier saves.
            retail_survey.getItem_points().clear();
            retail_survey.getItem_points().add(nameboard);
            retail_survey.getItem_points().add(banner);
            retail_survey.getItem_points().add(stream);
            retail_survey.getItem_points().add(poster);
            retail_survey.getItem_points().add(dangler);
            retail_survey.getItem_points().add(cutout);
            retail_survey.getItem_points().add(decoration);
            retail_survey.getItem_points().add(lcd);
            retail_survey.getItem_points().add(others);

            // Commits all nine items together, so the record never holds a partly written list.
            realm.commitTransaction();

            // Forwards the section ratings from the server response; each one is null when no
            // response was received.
            Bundle bundle = new Bundle();
            bundle.putString("overallvkc",overallvkc);
            bundle.putString("otherbrands",otherbrands);
            bundle.putString("overallstockrating",overallstockrating);
            bundle.putString("productvkc",productvkc);
            bundle.putString("productotherbrand",productotherbrand);
            bundle.putString("overalldisplay",overalldisplay);
            bundle.putString("salesman",salesman);

            PointsandProducts2 pro = new PointsandProducts2();
            pro.setArguments(bundle);
            // Replaces this fragment in the container and adds the change to the back stack. Back
            // on the next screen therefore returns here, and onCreateView reloads the saved
            // values.
            getFragmentManager().beginTransaction().replace(R.id.fl_container, pro).addToBackStack("").commit();
        }
    }

    /**
     * Checks the items in order and stops at the first one that has stars but no company or self
     * choice, showing a long toast that names it. An item with zero stars and no choice passes,
     * and so does a choice with zero stars. Returns true only when no item fails.
     */
    private Boolean validate() {
        boolean isValid = true;

        // A checked id of -1 means no button in the group is selected; a getRating of 0 means the
        // bar was left empty.
        if (_rg_name_board.getCheckedRadioButtonId() == -1&&_rating_name_board.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Name Board Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_banner.getCheckedRadioButtonId() == -1&&_rating_banner.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Banner Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_streamer.getCheckedRadioButtonId() == -1&&_rating_streamer.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Streamer Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_poster.getCheckedRadioButtonId() == -1&&_rating_poster.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Poster Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_banner.getCheckedRadioButtonId() == -1&&_rating_banner.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Banner Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_dangler.getCheckedRadioButtonId() == -1&&_rating_dangler.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Dangler Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_cutouts.getCheckedRadioButtonId() == -1&&_rating_cutouts.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Cut Outs Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_decoration.getCheckedRadioButtonId() == -1&&_rating_decoration.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Decoration Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_lcddisplay.getCheckedRadioButtonId() == -1&&_rating_lcddisplay.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete LCD Display Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        } else if (_rg_others.getCheckedRadioButtonId() == -1&&_rating_others.getRating()!=0) {

            Toast.makeText(getActivity(), "Please complete Others Item", Toast.LENGTH_LONG).show();

            isValid =  false;
        }

        // fetchvalues saves and moves on only when this is true.
        return isValid;
    }

}
