/*
 * Checks that surveys and image sets stored in the local Realm are uploaded when the dashboard
 * opens and removed locally once sent, and that they stay stored when the server cannot be
 * reached. store writes one survey and one image set each for retailers 101 and 103, and every
 * image set points at the same photo file.
 */
package com.weldelin.retailsurvey.Fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Activity.Login;
import com.weldelin.retailsurvey.AppTestBase;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.DistSubSupplyOtherBrand;
import com.weldelin.retailsurvey.RealPojo.ImageName;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.RealPojo.SurveyImages;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BackgroundSendTest extends AppTestBase {

    /**
     * The file's content; assertArrayEquals checks that the server received these exact bytes.
     */
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    // Two stored surveys and two image sets whose photo is a file on the device.
    private static Realm store() throws Exception {
        // The file is written under the app's files dir, and the image records hold its absolute
        // path.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shop1.jpg");
        Files.write(photo.toPath(), PHOTO);
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        realm.beginTransaction();
        for (String retailer : new String[]{"101", "103"}) {
            RetailSurvey survey = realm.createObject(RetailSurvey.class);
            survey.setRetailer_id(retailer);
            survey.setSurvey_name("1");
            survey.setRetailer_primary(retailer + "_1");
            survey.setBoard_remark("remark " + retailer);
            // Adds one other-brand distributor entry, which is later sent as dis_count 1.
            survey.getDist_sub_supply_other_brand().add(new DistSubSupplyOtherBrand());
            SurveyImages images = realm.createObject(SurveyImages.class);
            images.setRetailer_id(retailer);
            // Images use survey name 2 and surveys use 1, so the keys come out as 101_1 and 101_2.
            images.setSurvey_name("2");
            images.setRetailer_primary(retailer + "_2");
            ImageName name = new ImageName();
            name.setImagename(photo.getAbsolutePath());
            images.getImagenamelist().add(name);
        }
        realm.commitTransaction();
        return realm;
    }

    @Test
    public void storedSurveysAndImagesAreSentWhenTheDashboardOpens() throws Exception {
        final Realm realm = store();

        Container container = login("arun", "arun123");

        assertTrue(shown(container) instanceof Dashboard);
        // Both tables being empty means every stored item was sent and then deleted locally.
        waitFor(() -> realm.where(RetailSurvey.class).findAll().size() == 0 && realm.where(SurveyImages.class).findAll().size() == 0);
        assertEquals("remark 101", server.getSurvey("101", "1").get("vkc_remark"));
        assertEquals("11", server.getSurvey("101", "1").get("me"));
        // no own-brand distributor, one other-brand one
        assertEquals("1", server.getSurvey("101", "1").get("dis_count"));
        assertEquals("remark 103", server.getSurvey("103", "1").get("vkc_remark"));
        // Exactly one image reached the server for retailer 101.
        assertEquals(1, server.getImages("101", "2").size());
        assertArrayEquals(PHOTO, server.getImages("101", "2").get(0));
        assertArrayEquals(PHOTO, server.getImages("103", "2").get(0));
    }

    @Test
    public void withTheServerDownTheyStayStored() throws Exception {
        Realm realm = store();
        Login login = Robolectric.setupActivity(Login.class);
        ((EditText) login.findViewById(R.id.etUsername)).setText("arun");
        ((EditText) login.findViewById(R.id.etPassword)).setText("arun123");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Stopping the server after login but before the Container is built makes every send from
        // the dashboard fail.
        server.stop();

        Container container = Robolectric.buildActivity(Container.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(shown(container) instanceof Dashboard);
        // AsyncTasks run one after another: once this one has run, every send has answered.
        final AtomicBoolean sent = new AtomicBoolean();
        // This runs on the serial executor after the tasks queued before it, so sent turns true
        // only once they have run.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> sent.set(true));
        waitFor(sent::get);
        // One more idle lets their results, posted to the main looper, be handled before the
        // counts are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing was deleted: both surveys and both image sets are still stored.
        assertEquals(2, realm.where(RetailSurvey.class).findAll().size());
        assertEquals(2, realm.where(SurveyImages.class).findAll().size());
    }
}
