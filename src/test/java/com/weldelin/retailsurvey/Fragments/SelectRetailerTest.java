/*
 * Tests SelectRetailer from the dashboard's search tile. An empty code sets a field error, while a
 * typed or scanned code opens the SearchDialog tagged "carrer" with the matching outlet. Picking
 * that outlet and answering Yes starts the survey numbered after the one the server already holds.
 * That survey is stored as a Realm record and in default shared preferences. An unknown code gets
 * a toast, and a retailer with a locally stored unsent survey is refused without a new record.
 */
package com.weldelin.retailsurvey.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.AppTestBase;
import com.weldelin.retailsurvey.Dialog.SearchDialog;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

public class SelectRetailerTest extends AppTestBase {

    private static Container openSearch() {
        Container container = login("arun", "arun123");
        container.findViewById(R.id.llsearch).performClick();
        assertTrue(shown(container) instanceof SelectRetailer);
        return container;
    }

    private static ListView search(Container container, String code) {
        ((EditText) container.findViewById(R.id.etCode)).setText(code);
        container.findViewById(R.id.btnSearch).performClick();
        return outlets(container);
    }

    /** The outlet list of the SearchDialog the search or scan shows. */
    private static ListView outlets(final Container container) {
        waitFor(() -> container.getSupportFragmentManager().findFragmentByTag("carrer") != null);
        SearchDialog dialog = (SearchDialog) container.getSupportFragmentManager().findFragmentByTag("carrer");
        // The list lives in the dialog's window, so it is reached through getDialog().
        return (ListView) dialog.getDialog().findViewById(R.id.rvSearchlist);
    }

    /** Taps the first outlet and answers Yes to "Make new survey". */
    private static void pickFirst(ListView list) {
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the fragment change and the work queued by the Yes answer
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codeFindsOutletAndStartsNextSurvey() throws Exception {
        // The server holds survey 1 for retailer 101, so the new survey must be numbered 2.
        post("survey_add", "me=11&retailer_id=101&survey_name=1&");
        Container container = openSearch();
        assertEquals("SELECT RETAILER", container.getTitle());
        // Searching with an empty code sets the field error and opens no dialog.
        container.findViewById(R.id.btnSearch).performClick();
        assertEquals("Enter code", ((EditText) container.findViewById(R.id.etCode)).getError().toString());
        assertNull(container.getSupportFragmentManager().findFragmentByTag("carrer"));

        ListView list = search(container, "RT1101");
        assertEquals(1, list.getAdapter().getCount());
        TextView name = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvName);
        assertEquals("Green Feet Footwear", name.getText().toString());
        pickFirst(list);

        assertTrue(shown(container) instanceof Avilability);
        assertNotNull(Realm.getInstance(RuntimeEnvironment.getApplication()).where(RetailSurvey.class)
                .equalTo("retailer_primary", "101_2").findFirst());
        // The chosen retailer id, the survey number and their joined key are kept in default
        // shared preferences.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(container);
        assertEquals("101", prefs.getString("retailer_id", null));
        assertEquals("2", prefs.getString("survey_name", null));
        assertEquals("101_2", prefs.getString("primary_key", null));
    }

    @Test
    public void scanResultSearchesTheScannedCode() {
        // Camera permission is granted up front so that tapping Scan starts the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Container container = openSearch();
        container.findViewById(R.id.tvScan).performClick();
        // The scan is started for a result with the SCAN action and the CaptureActivity component.
        ShadowActivity.IntentForResult started = shadowOf(container).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", started.intent.getAction());
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", started.intent.getComponent().getClassName());

        // Delivering a result whose SCAN_RESULT is RT1103 runs the same search as typing that
        // code.
        shadowOf(container).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "RT1103"));
        ListView list = outlets(container);
        assertEquals(1, list.getAdapter().getCount());
        TextView name = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvName);
        assertEquals("Metro Shoe Mart", name.getText().toString());
    }

    @Test
    public void unknownCodeOrWaitingSurveyIsRefused() {
        Container container = openSearch();
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        realm.beginTransaction();
        // A local record with key 102_1 makes retailer 102 look like it has an unsent survey.
        realm.createObject(RetailSurvey.class).setRetailer_primary("102_1");
        realm.commitTransaction();

        ((EditText) container.findViewById(R.id.etCode)).setText("RT9999");
        container.findViewById(R.id.btnSearch).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The unknown code gets a toast that names it.
        assertEquals("No retailer found for RT9999", ShadowToast.getTextOfLatestToast());

        // Picking RT1102 and answering Yes is refused because 102_1 is still stored locally.
        pickFirst(search(container, "RT1102"));
        assertEquals("Survey for this retailer is already exist. Please send that into server", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(container) instanceof SelectRetailer);
        // No new survey record was created, so the only record is the one stored above.
        assertEquals(1, realm.where(RetailSurvey.class).findAll().size());
    }
}
