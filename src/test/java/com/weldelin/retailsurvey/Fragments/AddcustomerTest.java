/*
 * Tests the new-retailer form that opens from the dashboard tile. A full submission must reach the
 * server with the typed values, the chosen state and category, the user's id and a location, and
 * it must store a local survey under the new retailer's key and move on to the availability
 * screen. The location comes either from a last known network fix or, when none is known, from
 * LocationService, whose address lookup goes through the Geocoder shadow declared here. The other
 * tests check that an empty name, a mobile the server already has, or no chosen state keeps the
 * form open and adds nothing.
 */
package com.weldelin.retailsurvey.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.AppTestBase;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.LocationService;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddcustomerTest extends AppTestBase {

    /** Logs in as arun and opens the new-retailer tile, waiting for the states to load. */
    private static Container openForm() {
        Container container = login("arun", "arun123");
        container.findViewById(R.id.llnew_retailer).performClick();
        assertTrue(shown(container) instanceof Addcustomer);
        final Spinner state = (Spinner) container.findViewById(R.id.etstate);
        // The state list loads from the server in the background; the tests wait until the adapter
        // holds 5 entries before they call setSelection.
        waitFor(() -> state.getAdapter() != null && state.getAdapter().getCount() == 5);
        return container;
    }

    private static void type(Container container, int id, String text) {
        ((EditText) container.findViewById(id)).setText(text);
    }

    @Test
    public void fullFormAddsRetailerWithLocationAndOpensSurvey() {
        // The permission and a last known network fix are set before the form opens, so the form
        // has a fix available as soon as it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(11.2588);
        fix.setLongitude(75.7804);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        Container container = openForm();
        assertEquals("ADD RETAILER", container.getTitle());
        type(container, R.id.etoutletname, "Sun & Sons Shoes");
        type(container, R.id.etproprietor, "Babu T");
        type(container, R.id.ettown, "Kozhikode");
        type(container, R.id.etmobile, "9447104104");
        ((Spinner) container.findViewById(R.id.etstate)).setSelection(1);
        ((RadioButton) container.findViewById(R.id.cbfancy)).performClick();
        // Submitting sends the retailer in the background; the wait ends when the availability
        // screen is shown.
        container.findViewById(R.id.tvproceed).performClick();
        waitFor(() -> shown(container) instanceof Avilability);

        // The created retailer is looked up by id 104, the same id that the local key 104_1 and
        // the saved preferences below carry.
        Map<String, String> sent = server.getRetailer("104");
        assertEquals("Sun & Sons Shoes", sent.get("retailername"));
        // Spinner position 1 arrives as Kerala, and the fancy radio button arrives as the category
        // text.
        assertEquals("Kerala", sent.get("state"));
        assertEquals("Fancy & Footwear", sent.get("category"));
        assertEquals("11", sent.get("me"));
        // The fix's coordinates arrive as decimal strings, unchanged.
        assertEquals("75.7804", sent.get("longitude"));
        assertEquals("11.2588", sent.get("latitude"));
        // The local survey key is the retailer id, an underscore and survey name 1.
        assertNotNull(Realm.getInstance(RuntimeEnvironment.getApplication()).where(RetailSurvey.class)
                .equalTo("retailer_primary", "104_1").findFirst());
        // The new retailer's name, id, survey name and key are left in the default preferences for
        // the screens that follow.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(container);
        assertEquals("Sun & Sons Shoes", prefs.getString("retailer_name", null));
        assertEquals("104", prefs.getString("retailer_id", null));
        assertEquals("1", prefs.getString("survey_name", null));
        assertEquals("104_1", prefs.getString("primary_key", null));
    }

    /**
     * Robolectric's ShadowGeocoder keeps its addresses per Geocoder, and LocationObject makes its
     * own in the background: this shadow answers every Geocoder with one address.
     */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        /**
         * Marked volatile because getFromLocation runs on an AsyncTask thread while waitFor reads
         * the flag on the test thread.
         */
        static volatile boolean asked;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            asked = true;
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Mavoor Road, Kozhikode");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = OneAddressGeocoder.class)
    public void fixFromLocationServiceIsSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The system's part: the service that Addcustomer starts and binds to when no fix is known.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        // Registers the created service's binder, so the bind made by the app receives this
        // service instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationService.class), service.get().onBind(null));

        Container container = openForm();
        // Robolectric records the app's startService call without running it, so the recorded
        // intent is delivered here by hand; waitFor(() -> true) then idles the main looper once.
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        waitFor(() -> true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(11.2512);
        fix.setLongitude(75.7761);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Delivers a GPS fix as the system would, with no last known location set in this test.
        shadowOf(lm).simulateLocation(fix);
        // The address is looked up in an AsyncTask, whose result then comes back on the main looper.
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits until the shadow has been asked and no pool thread is still busy; the idle on the
        // next line then runs the result posted back to the main looper.
        waitFor(() -> OneAddressGeocoder.asked && pool.getActiveCount() == 0);
        waitFor(() -> true);

        type(container, R.id.etoutletname, "Fix Shoes");
        type(container, R.id.etmobile, "9447105105");
        ((Spinner) container.findViewById(R.id.etstate)).setSelection(1);
        container.findViewById(R.id.tvproceed).performClick();
        waitFor(() -> shown(container) instanceof Avilability);
        // The fix delivered through the service, not some other location, is what reached the
        // server.
        assertEquals("11.2512", server.getRetailer("104").get("latitude"));
        assertEquals("75.7761", server.getRetailer("104").get("longitude"));
    }

    @Test
    public void emptyNameOrKnownMobileAddsNothing() {
        Container container = openForm();
        // With the form empty, the outlet name field gets an error at once and nothing is sent.
        container.findViewById(R.id.tvproceed).performClick();
        assertEquals("Outlet Name", ((EditText) container.findViewById(R.id.etoutletname)).getError().toString());

        type(container, R.id.etoutletname, "Copy Shoes");
        // The server refuses this mobile as already known: the toast names it, no retailer 104 is
        // created and the form stays open.
        type(container, R.id.etmobile, "9447101101");
        ((Spinner) container.findViewById(R.id.etstate)).setSelection(2);
        container.findViewById(R.id.tvproceed).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("A retailer with mobile 9447101101 already exists", ShadowToast.getTextOfLatestToast());
        assertNull(server.getRetailer("104"));
        assertTrue(shown(container) instanceof Addcustomer);
    }

    @Test
    public void unloadedStatesAskForAState() {
        Container container = login("arun", "arun123");
        // Stopping the server before the tile is clicked makes the state request fail, so the test
        // waits only for the loading dialog to close.
        server.stop();
        container.findViewById(R.id.llnew_retailer).performClick();
        assertTrue(shown(container) instanceof Addcustomer);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(container, R.id.etoutletname, "Copy Shoes");
        type(container, R.id.etmobile, "9447106106");
        // With no state chosen, the form refuses with a toast before anything is sent.
        container.findViewById(R.id.tvproceed).performClick();
        assertEquals("Select State", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(container) instanceof Addcustomer);
    }
}
