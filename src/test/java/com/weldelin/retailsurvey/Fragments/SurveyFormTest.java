/*
 * Drives the retail survey app end to end under Robolectric. It logs in, searches and selects a
 * retailer, then fills each form screen in turn, submits, attaches a photo and ends on the
 * Dashboard. All helpers work on the one Container activity in c, and each view lookup first idles
 * the main looper so that posted UI work has already run. With checks, fillForm also trips each
 * screen's validation and goes Back to confirm that entered values survive. One test reads what
 * the server received; the other stops the server and reads what Realm kept.
 */
package com.weldelin.retailsurvey.Fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.AppTestBase;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.RealPojo.SurveyImages;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * login, waitFor, shown and server are inherited from AppTestBase.
 */
public class SurveyFormTest extends AppTestBase {

    /**
     * One radio button per display item, in screen order; with checks, fillForm leaves index 8
     * unticked at first so that Next is refused.
     */
    private static final int[] ITEMS = {R.id.rb_company_name_board, R.id.rb_banner_self, R.id.rb_streamer_none,
        R.id.rb_poster_company, R.id.rb_dangler_self, R.id.rb_cutouts_none, R.id.rb_decoration_company,
        R.id.rb_lcddisplay_self, R.id.rb_others_company};
    /**
     * Parallel to ITEMS: rate() gives entry i the rating 1 + i % 5, so entry 8 gets 4, which is
     * checked after Back and expected as over_rating9.
     */
    private static final int[] ITEM_RATINGS = {R.id.rating_name_board, R.id.rating_banner, R.id.rating_streamer,
        R.id.rating_poster, R.id.rating_dangler, R.id.rating_cutouts, R.id.rating_decoration, R.id.rating_lcddisplay,
        R.id.rating_others};
    /**
     * rate() gives these 1, 2, 3, 4, 5, 1, 2; with checks only the first six are set at first, so
     * the screen shows its rating toast.
     */
    private static final int[] RATINGS = {R.id.rating_overall_vkc, R.id.rating_brands, R.id.rating_overall_stock,
        R.id.rating_overall_vkc_pd, R.id.rating_brands_pd, R.id.rating_overall_stock_pd, R.id.rating_salesman_commitment};
    /**
     * Filled with "G0" to "G4" by index, so "G4" lands in etArtnumber_gents5 and is expected as
     * art_no5.
     */
    private static final int[] GENTS = {R.id.etArtnumber, R.id.etModel, R.id.etMrp, R.id.etRemark, R.id.etArtnumber_gents5};

    /**
     * Set by fillForm's login; every helper reads views from it, so fillForm must run before any
     * of them.
     */
    private Container c;

    /**
     * Advances 100 ms of looper time before the lookup, so delayed UI work posted by the last
     * action has run; findViewById returns the first match in the whole activity.
     */
    private View v(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return c.findViewById(id);
    }

    /**
     * The second lookup idles again after the click, so the fragment change or dialog it starts is
     * in place before the next step.
     */
    private void click(int id) {
        v(id).performClick();
        v(id);
    }

    private void text(int id, String s) {
        ((EditText) v(id)).setText(s);
    }

    /**
     * A Spinner is read by its selected item's toString; any other view is cast to TextView, which
     * EditText passes and other types fail with ClassCastException.
     */
    private String text(View root, int id) {
        return root.findViewById(id) instanceof Spinner
            ? ((Spinner) root.findViewById(id)).getSelectedItem().toString() : ((TextView) root.findViewById(id)).getText().toString();
    }

    private float rating(View root, int id) {
        return ((RatingBar) root.findViewById(id)).getRating();
    }

    /**
     * CompoundButton covers radio buttons and checkboxes; rgAvilabilty is read through it as well.
     */
    private boolean checked(int id) {
        return ((CompoundButton) v(id)).isChecked();
    }

    /** Idles until the app's requests (AsyncTasks, run one at a time) have all come back. */
    private void settle() {
        // The cast holds because Android's AsyncTask.THREAD_POOL_EXECUTOR is a ThreadPoolExecutor.
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        final int[] quiet = {0};
        // quiet[0] counts polls in a row with no active task and resets to 0 on a busy poll, so
        // the wait ends only on the third idle poll and a short gap between two requests does not
        // end it. Example: busy, idle, idle, busy, idle, idle, idle gives 0, 1, 2, 0, 1, 2, 3. It
        // is an array because a lambda cannot assign a local.
        waitFor(() -> (quiet[0] = pool.getActiveCount() == 0 ? quiet[0] + 1 : 0) > 2);
    }

    /** Opens a MultiSpinner's dialog, ticks the items and closes it with OK. */
    private void pick(View spinner, int... items) {
        spinner.performClick();
        // The dialog is built in a posted step, so the looper is idled before the latest dialog is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int i : items) {
            // Items are ticked by position; in fillForm, VKC row i gets i and 3, and other row i
            // gets i.
            shadowOf(dialog).clickOnItem(i);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper once more after OK, so the chosen items are shown before the next read.
        v(R.id.fl_container);
    }

    /**
     * The ratings go 1, 2, 3, 4, 5, 1, 2, …; a count larger than ids.length throws
     * ArrayIndexOutOfBoundsException.
     */
    private void rate(int[] ids, int count) {
        for (int i = 0; i < count; i++) {
            ((RatingBar) v(ids[i])).setRating(1 + i % 5);
        }
    }

    /** From login through the form to a filled AboutBoard; with checks, also the stops and Back. */
    private void fillForm(boolean checks) {
        c = login("arun", "arun123");
        click(R.id.llsearch);
        text(R.id.etCode, "RT1101");
        click(R.id.btnSearch);
        // The search reply arrives asynchronously, so the test waits until the dialog fragment
        // tagged "carrer" exists.
        waitFor(() -> c.getSupportFragmentManager().findFragmentByTag("carrer") != null);
        DialogFragment search = (DialogFragment) c.getSupportFragmentManager().findFragmentByTag("carrer");
        // Takes the first result, and the confirm button of the dialog that follows opens
        // Avilability.
        shadowOf((ListView) search.getDialog().findViewById(R.id.rvSearchlist)).performItemClick(0);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shown(c) instanceof Avilability);

        // Waits for the requests this screen starts, so its brand table and supplier lists are
        // filled before they are read.
        settle();
        TableLayout brands = (TableLayout) v(R.id.tlBrands);
        RecyclerView vkc = (RecyclerView) v(R.id.rvSupplyVkc);
        RecyclerView other = (RecyclerView) v(R.id.rvSupplyOther);
        ((TableRow) brands.getChildAt(0)).getChildAt(1).performClick();
        ((TableRow) brands.getChildAt(1)).getChildAt(0).performClick();
        click(R.id.rgAvilabilty);
        text(R.id.etvkc_stock, "60");
        // After these clicks, the loop reads rows 0 and 1 of each list.
        click(R.id.Addmorevkc);
        click(R.id.Addmoreother);
        for (int i = 0; i < 2; i++) {
            // getChildAt only sees rows the RecyclerView has laid out, so both rows must be
            // attached.
            View row = vkc.getChildAt(i);
            ((EditText) row.findViewById(R.id.autoNameother)).setText(i == 0 ? "Sree Agencies" : "Malabar Traders");
            pick(row.findViewById(R.id.etBrand), i, 3);
            ((RatingBar) row.findViewById(R.id.timely_delivery_rating)).setRating(1 + i);
            ((RatingBar) row.findViewById(R.id.order_fulfilling_rating)).setRating(2 + i);
            ((RatingBar) row.findViewById(R.id.catalogue_rating)).setRating(3 + i);
            ((RatingBar) row.findViewById(R.id.newmodel_rating)).setRating(4);
            ((RatingBar) row.findViewById(R.id.overall_rating)).setRating(5);
            ((EditText) other.getChildAt(i).findViewById(R.id.etNameother)).setText("Other Agency " + i);
            pick(other.getChildAt(i).findViewById(R.id.etBrandother), i);
        }
        click(R.id.llnext);

        // With checks, index 8 is skipped so that the refusal can be checked before it is ticked.
        for (int i = 0; i < 9; i++) {
            if (i < 8 || !checks) {
                click(ITEMS[i]);
            }
        }
        rate(ITEM_RATINGS, 9);
        if (checks) {
            click(R.id.llnext);
            assertEquals("Please complete Others Item", ShadowToast.getTextOfLatestToast());
            assertTrue(shown(c) instanceof PointsGivenForOverallDisplay);
            click(ITEMS[8]);
        }
        click(R.id.llnext);

        if (checks) {
            // This screen's Back id is llBack, and the next one is llback; the ids differ by
            // screen.
            click(R.id.llBack);
            assertTrue(checked(ITEMS[8]));
            assertEquals(4f, ((RatingBar) v(ITEM_RATINGS[8])).getRating(), 0);
            click(R.id.llback);
            // Going back rebuilds the availability screen, so the test waits for its requests
            // again.
            settle();
            // The views are looked up again because the rebuilt screen has new ones; the old vkc
            // and other no longer show it.
            RecyclerView vkc2 = (RecyclerView) v(R.id.rvSupplyVkc);
            RecyclerView other2 = (RecyclerView) v(R.id.rvSupplyOther);
            TableLayout brands2 = (TableLayout) v(R.id.tlBrands);
            assertTrue(((CheckBox) ((TableRow) brands2.getChildAt(1)).getChildAt(0)).isChecked());
            assertTrue(checked(R.id.rgAvilabilty));
            assertEquals("60", ((EditText) v(R.id.etvkc_stock)).getText().toString());
            assertEquals("Malabar Traders", text(vkc2.getChildAt(1), R.id.autoNameother));
            assertEquals("Acme Sport, Acme Ladies", text(vkc2.getChildAt(1), R.id.etBrand));
            assertEquals(4f, rating(vkc2.getChildAt(1), R.id.catalogue_rating), 0);
            assertEquals("Other Agency 1", text(other2.getChildAt(1), R.id.etNameother));
            assertEquals("Footline", text(other2.getChildAt(1), R.id.etBrandother));
            // Two Nexts return to the points screen.
            click(R.id.llnext);
            click(R.id.llnext);
        }

        // With checks, salesman commitment (index 6) stays unrated at first, so the next click is
        // refused.
        rate(RATINGS, checks ? 6 : 7);
        if (checks) {
            click(R.id.llNext);
            assertEquals("Please give your rating..", ShadowToast.getTextOfLatestToast());
            assertTrue(shown(c) instanceof PointsandProducts);
            rate(RATINGS, 7);
        }
        click(R.id.llNext);

        for (int i = 0; i < GENTS.length; i++) {
            text(GENTS[i], "G" + i);
        }
        click(R.id.llNext);
        if (checks) {
            // Back, then MRP changed from "G2" to "999"; the server expects art_mrp1 as "999", so
            // an edit made after Back replaces the earlier value.
            click(R.id.llBack);
            assertEquals("G4", ((EditText) v(R.id.etArtnumber_gents5)).getText().toString());
            text(R.id.etMrp, "999");
            click(R.id.llNext);
        }
        // The next products screen; these values are expected as art_no6 and art_mrp7.
        text(R.id.etArtnumber, "L1");
        text(R.id.etMrp_Girls2, "499");
        click(R.id.llNext);
        if (checks) {
            // as a Submit that the server refused leaves it: the remark is stored, and shows again after Back and Next
            Realm realm = Realm.getInstance(c);
            realm.beginTransaction();
            realm.where(RetailSurvey.class).findFirst().setBoard_remark("Ask for a lit board");
            realm.commitTransaction();
            click(R.id.llBack);
            click(R.id.llNext);
            // The board screen takes its remark from the stored survey when it is shown again.
            assertEquals("Ask for a lit board", ((EditText) v(R.id.etRemark)).getText().toString());
        }

        click(R.id.rbYes);
        click(R.id.rbFewmonthold);
        click(R.id.rbOthercompanyboard);
        text(R.id.etOthercompany, "Walkwell");
        click(R.id.rbImmediate);
        // Replaces the stored remark; this text is what the server must receive as vkc_remark.
        text(R.id.etRemark, "Needs a bigger board");
    }

    /** Picks a small file in SelectImages2 and sends it; returns its bytes. */
    private byte[] sendPhoto() throws Exception {
        File photo = new File(c.getCacheDir(), "shop.jpg");
        // A 4-byte file in the cache dir is enough to follow one image through to the server or to
        // Realm.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        click(R.id.ivAddimage);
        // The add-image click must have started a GET_CONTENT request, which is answered with the
        // file's Uri.
        ShadowActivity.IntentForResult request = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(c).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, ((RecyclerView) v(R.id.rvImages)).getChildCount());
        click(R.id.llSend);
        // The bytes are read back from the file so that the test can compare them with what
        // arrived.
        return Files.readAllBytes(photo.toPath());
    }

    @Test
    public void submittedFormReachesServerThenPhotos() throws Exception {
        fillForm(true);
        click(R.id.llSubmit);
        waitFor(() -> shown(c) instanceof SelectImages2);

        Map<String, String> s = server.getSurvey("101", "1");
        assertEquals("11", s.get("me"));
        // Two VKC rows plus two other rows; the other rows are numbered after the VKC ones, so
        // other row 1 is dis_name4.
        assertEquals("4", s.get("dis_count"));
        assertEquals("Malabar Traders", s.get("dis_name2"));
        assertEquals("Acme Sport, Acme Ladies", s.get("dis_brand2"));
        assertEquals("4", s.get("catalog_supply_fb2"));
        assertEquals("Other Agency 1", s.get("dis_name4"));
        assertEquals("Footline", s.get("dis_brand4"));
        assertEquals("other", s.get("dis_status4"));
        assertEquals("Yes", s.get("vkc_availability"));
        assertEquals("60", s.get("vkc_stock"));
        assertEquals("Acme Sport,Acme Kids", s.get("brands"));
        assertEquals("Overall POP", s.get("over_item9"));
        assertEquals("company", s.get("over_comapny9"));
        assertEquals("4", s.get("over_rating9"));
        assertEquals("self", s.get("over_self2"));
        assertEquals("2", s.get("over_rating16"));
        assertEquals("999", s.get("art_mrp1"));
        assertEquals("G4", s.get("art_no5"));
        assertEquals("L1", s.get("art_no6"));
        assertEquals("499", s.get("art_mrp7"));
        assertEquals("Few Month Old", s.get("currentboard_status"));
        assertEquals("Walkwell", s.get("othercompany_name"));
        assertEquals("Needs a bigger board", s.get("vkc_remark"));
        Realm realm = Realm.getInstance(c);
        // After an accepted submit, no survey is left in Realm.
        assertEquals(0, realm.where(RetailSurvey.class).findAll().size());
        // The photo screen gets the survey id the server returned.
        assertEquals("1", shown(c).getArguments().getString("surveyid"));

        byte[] photo = sendPhoto();
        waitFor(() -> shown(c) instanceof Dashboard);
        assertEquals(1, server.getImages("101", "1").size());
        assertArrayEquals(photo, server.getImages("101", "1").get(0));
    }

    @Test
    public void unreachableServerKeepsSurveyAndPhotos() throws Exception {
        fillForm(false);
        // Stopped before Submit, so the submit request fails.
        server.stop();
        click(R.id.llSubmit);
        waitFor(() -> shown(c) instanceof SelectImages2);
        // A failed submit hands the photo screen an empty survey id.
        assertEquals("", shown(c).getArguments().getString("surveyid"));
        byte[] photo = sendPhoto();
        waitFor(() -> shown(c) instanceof Dashboard);

        Realm realm = Realm.getInstance(c);
        // The unsent survey is kept under retailer id and survey name joined by "_": "101" and "1"
        // give "101_1".
        assertEquals("Walkwell", realm.where(RetailSurvey.class).equalTo("retailer_primary", "101_1").findFirst().getOthercompany_board_name());
        SurveyImages kept = realm.where(SurveyImages.class).findFirst();
        assertEquals("101_1", kept.getRetailer_primary());
        assertEquals("1", kept.getSurvey_name());
        assertEquals("101", kept.getRetailer_id());
        assertEquals("Green Feet Footwear", kept.getRetailer_name());
        // The photo's bytes are kept in the first image entry of the stored SurveyImages.
        assertArrayEquals(photo, kept.getImagenamelist().get(0).getFirstimage());
    }
}
