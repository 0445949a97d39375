/*
 * Runs the login screen against the test server set up by AppTestBase. A correct login must open
 * the Container on the dashboard with counts taken from server data and from the local Realm.
 * Empty or wrong credentials must keep the Login activity open with an error shown, and the
 * profile menu item must show the details the server holds for the user.
 */
package com.weldelin.retailsurvey.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.weldelin.retailsurvey.AppTestBase;
import com.weldelin.retailsurvey.Fragments.Dashboard;
import com.weldelin.retailsurvey.Fragments.Profile;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.RealPojo.SurveyImages;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void loginOpensDashboardWithServerAndLocalCounts() throws Exception {
        // Only the first post uses me 11, which AddcustomerTest shows is the id sent for this
        // login, and that matches the server total of 1 checked below.
        post("survey_add", "me=11&retailer_id=101&survey_name=1&dis_count=0&");
        post("survey_add", "me=12&retailer_id=102&survey_name=1&dis_count=0&");
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        // One survey and one image set are written locally before login; both count as pending on
        // the dashboard.
        realm.beginTransaction();
        realm.createObject(RetailSurvey.class).setRetailer_primary("103_1");
        realm.createObject(SurveyImages.class).setRetailer_primary("102_2");
        realm.commitTransaction();

        final Container container = login("arun", "arun123");

        assertTrue(shown(container) instanceof Dashboard);
        assertEquals("DASHBOARD", container.getTitle());
        final TextView total = (TextView) container.findViewById(R.id.tvcount);
        // The total is filled in from a background request, so waitFor keeps idling the main
        // looper until the text is set.
        waitFor(() -> total.getText().length() > 0);
        assertEquals("1", total.getText().toString());
        assertEquals("2", ((TextView) container.findViewById(R.id.tvpendingcount)).getText().toString());
        RecyclerView recent = (RecyclerView) container.findViewById(R.id.rvRecent_Surveys);
        assertEquals(1, recent.getAdapter().getItemCount());
        // The recent list has only the survey posted under me 11, shown by its retailer name.
        assertEquals("Green Feet Footwear", ((TextView) recent.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void wrongOrMissingCredentialsStayOnLogin() {
        final Login login = Robolectric.setupActivity(Login.class);
        EditText username = (EditText) login.findViewById(R.id.etUsername);
        // Clicking with both fields empty puts an error on the username field, and the test reads
        // it at once without waiting, since no request is made.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Enter username", username.getError().toString());

        username.setText("arun");
        ((EditText) login.findViewById(R.id.etPassword)).setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the app stayed on Login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void profileShowsTheStoredUser() {
        Container container = login("divya", "divya123");
        // The menu click queues a fragment change; idling the looper lets it commit before the
        // fields are read.
        shadowOf(container).clickMenuItem(R.id.action_profile);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(container) instanceof Profile);
        assertEquals("CODE: SO012", ((TextView) container.findViewById(R.id.tvCode)).getText().toString());
        assertEquals("Divya Nair", ((TextView) container.findViewById(R.id.tvName)).getText().toString());
        assertEquals("divya.nair@retail-api.example", ((TextView) container.findViewById(R.id.etemail)).getText().toString());
        assertEquals("9846012012", ((TextView) container.findViewById(R.id.etMobile)).getText().toString());
        assertEquals("Thrissur", ((TextView) container.findViewById(R.id.etlocation)).getText().toString());
    }
}
