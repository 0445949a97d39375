/*
 * Walks a sales-officer login through a second survey of retailer 102. It first posts survey 1
 * with sixteen rated overall items, then searches the retailer by code and confirms a new survey.
 * It checks that the "before" labels on PointsGivenForOverallDisplay2 and PointsandProducts2 show
 * the earlier ratings, and fills the form through the gents and girls article screens to
 * AboutBoard2. A board remark written straight into Realm must survive Back and Next. After Submit
 * the test checks the fields the server received, that Realm record 102_2 is gone, and that the
 * Dashboard is shown.
 */
package com.weldelin.retailsurvey.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.AppTestBase;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;

import io.realm.Realm;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class OtherRoleSurveyTest extends AppTestBase {

    @Test
    public void salesOfficerSeesEarlierRatingsAndSubmitsTheForm() throws Exception {
        // survey 1 of retailer 102 as Api.sendData posts it: nine display items, then the fixed seven
        StringBuilder earlier = new StringBuilder("me=12&retailer_id=102&survey_name=1&dis_count=0&over_count=16&");
        // These are the flags for items 10 to 16, indexed by i - 10.
        String[] flags = {"stockvolume", "stockvolume", "stockvolume", "productsdisplayed", "productsdisplayed", "productsdisplayed", "salesmancommitment"};
        for (int i = 1; i <= 16; i++) {
            // Ratings follow i % 5 + 1, so item 1 gets 2, item 2 gets 3, item 10 gets 1 and item
            // 16 gets 2. The "before" labels checked below show these values.
            earlier.append("over_flag").append(i).append('=').append(i <= 9 ? "overalldisplay" : flags[i - 10])
                    .append("&over_item").append(i).append("=item").append(i)
                    .append("&over_rating").append(i).append('=').append(i % 5 + 1).append('&');
        }
        post("survey_add", earlier.toString());

        final Container container = login("divya", "divya123");
        container.findViewById(R.id.llsearch).performClick();
        assertTrue(shown(container) instanceof SelectRetailer);
        ((EditText) container.findViewById(R.id.etCode)).setText("RT1102");
        container.findViewById(R.id.btnSearch).performClick();
        // The search dialog is added under the tag "carrer" once the search request answers.
        waitFor(() -> container.getSupportFragmentManager().findFragmentByTag("carrer") != null);
        DialogFragment search = (DialogFragment) container.getSupportFragmentManager().findFragmentByTag("carrer");
        ListView list = (ListView) search.getView().findViewById(R.id.rvSearchlist);
        // The clicked view is a fresh row from the adapter, and position 0 selects the outlet
        // found for RT1102.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(shown(container) instanceof PointsGivenForOverallDisplay2);
        final TextView nameBoardBefore = (TextView) container.findViewById(R.id.companybefore);
        // The earlier ratings arrive asynchronously, so the label stays empty until they are
        // loaded.
        waitFor(() -> nameBoardBefore.getText().length() > 0);
        // These exact texts, spacing included, come from the earlier survey's display ratings.
        assertEquals("Company -2 star", nameBoardBefore.getText().toString());
        assertEquals("Company - 3 star", ((TextView) container.findViewById(R.id.bannerbefore)).getText().toString());
        assertEquals("Company -1 star", ((TextView) container.findViewById(R.id.danglerbefore)).getText().toString());
        assertEquals("Company -5 star", ((TextView) container.findViewById(R.id.otherbefore)).getText().toString());
        // The name board is set to company with 4 stars and the banner to self with 3. They are
        // sent as over_comapny1 and over_rating1, and as over_self2.
        container.findViewById(R.id.rb_company_name_board).performClick();
        ((RatingBar) container.findViewById(R.id.rating_name_board)).setRating(4);
        ((RadioButton) container.findViewById(R.id.rb_banner_self)).setChecked(true);
        ((RatingBar) container.findViewById(R.id.rating_banner)).setRating(3);
        container.findViewById(R.id.llnext).performClick();

        assertTrue(shown(container) instanceof PointsandProducts2);
        assertEquals("Company - 1 star", ((TextView) container.findViewById(R.id.overallvkc)).getText().toString());
        assertEquals("Company - 2 star", ((TextView) container.findViewById(R.id.salesman)).getText().toString());
        ((RatingBar) container.findViewById(R.id.rating_overall_vkc)).setRating(5);
        ((RatingBar) container.findViewById(R.id.rating_salesman_commitment)).setRating(2);
        // The overall rating of 5 and the salesman rating of 2 are sent as over_rating10 and
        // over_rating16.
        container.findViewById(R.id.llNext).performClick();

        assertTrue(shown(container) instanceof FastmovingArticlesGents2);
        ((EditText) container.findViewById(R.id.etArtnumber)).setText("G101");
        ((EditText) container.findViewById(R.id.etMrp)).setText("499");
        // The gents article is sent as art_no1 and art_mrp1.
        container.findViewById(R.id.llNext).performClick();

        assertTrue(shown(container) instanceof FastmovingArticlesGirls2);
        ((EditText) container.findViewById(R.id.etArtnumber)).setText("L202");
        // The girls article is sent as art_no6.
        container.findViewById(R.id.llNext).performClick();

        assertTrue(shown(container) instanceof AboutBoard2);
        // as a Submit that the server refused leaves it: the remark is stored, and shows again after Back and Next
        final Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        realm.beginTransaction();
        // findFirst takes the survey record that this run started.
        realm.where(RetailSurvey.class).findFirst().setBoard_remark("Needs a new board");
        realm.commitTransaction();
        container.findViewById(R.id.llBack).performClick();
        // Back shows the girls article screen, and its Next reopens AboutBoard2, which must read
        // the remark back from Realm.
        shown(container).getView().findViewById(R.id.llNext).performClick();
        assertTrue(shown(container) instanceof AboutBoard2);
        assertEquals("Needs a new board", ((EditText) container.findViewById(R.id.etRemark)).getText().toString());
        // Yes is sent as shopboard_requirement.
        container.findViewById(R.id.rbYes).performClick();
        container.findViewById(R.id.llSubmit).performClick();

        // The record key joins retailer id and survey number, here 102_2, and the record's removal
        // marks a successful submit.
        waitFor(() -> realm.where(RetailSurvey.class).equalTo("retailer_primary", "102_2").findFirst() == null);
        // This is survey "2" because the server already held survey 1 for this retailer.
        Map<String, String> sent = server.getSurvey("102", "2");
        assertEquals("12", sent.get("me"));
        assertEquals("Name Board", sent.get("over_item1"));
        assertEquals("company", sent.get("over_comapny1"));
        assertEquals("4", sent.get("over_rating1"));
        assertEquals("self", sent.get("over_self2"));
        assertEquals("5", sent.get("over_rating10"));
        assertEquals("2", sent.get("over_rating16"));
        assertEquals("G101", sent.get("art_no1"));
        assertEquals("499", sent.get("art_mrp1"));
        assertEquals("L202", sent.get("art_no6"));
        assertEquals("Yes", sent.get("shopboard_requirement"));
        assertEquals("Needs a new board", sent.get("vkc_remark"));
        assertTrue(shown(container) instanceof Dashboard);
    }
}
