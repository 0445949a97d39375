/*
 * Tests PendingsurveyList using survey and photo-set records written straight into Realm, keyed by
 * retailer_primary as "retailerId_surveyName". Sending a survey or a photo set posts it to the
 * test server and removes both its row and its record. Deleting first asks for confirmation and
 * removes the record without sending it. With no active network, or after a declined delete, both
 * lists, both Realm records and the server are left unchanged.
 */
package com.weldelin.retailsurvey.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.AppTestBase;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.DistSubSupplyOtherBrand;
import com.weldelin.retailsurvey.RealPojo.ImageName;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.RealPojo.SurveyImages;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PendingsurveyListTest extends AppTestBase {

    @Test
    public void sendPostsAndRemovesDeleteAsksFirst() {
        Container container = login("arun", "arun123");
        Realm realm = storeSurveyAndImages();
        // A second survey, for retailer 102, means one survey row remains after the first one is
        // sent.
        survey(realm, "102", "Star Fancy Store");
        openPending(container);
        final RecyclerView surveys = (RecyclerView) container.findViewById(R.id.rvpending);
        final RecyclerView images = (RecyclerView) container.findViewById(R.id.rvpendingimages);
        // There are two survey rows and one photo-set row, and the first survey row belongs to
        // retailer 103.
        assertEquals(2, surveys.getChildCount());
        // The title joins the survey name and the retailer name, as in "Survey : 1-Metro Shoe
        // Mart".
        assertEquals("Survey : 1-Metro Shoe Mart", ((TextView) surveys.getChildAt(0).findViewById(R.id.tvSurveyname)).getText().toString());
        assertEquals(1, images.getChildCount());

        surveys.getChildAt(0).findViewById(R.id.tvSend).performClick();
        waitFor(() -> surveys.getChildCount() == 1);
        // dealing_vkc_brand "Yes" on the record is sent as vkc_availability.
        assertEquals("Yes", server.getSurvey("103", "1").get("vkc_availability"));
        // no own-brand distributor, one other-brand one
        assertEquals("1", server.getSurvey("103", "1").get("dis_count"));
        // Once the survey is sent, its Realm record is deleted.
        assertEquals(0, realm.where(RetailSurvey.class).equalTo("retailer_primary", "103_1").findAll().size());

        images.getChildAt(0).findViewById(R.id.tvSend).performClick();
        waitFor(() -> images.getChildCount() == 0);
        // The server holds the one image of set 101_2.
        assertEquals(1, server.getImages("101", "2").size());
        assertEquals(0, realm.where(SurveyImages.class).findAll().size());

        surveys.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // The tap only opens a confirmation, and the record stays in Realm until the positive
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, realm.where(RetailSurvey.class).findAll().size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> surveys.getChildCount() == 0);
        assertEquals(0, realm.where(RetailSurvey.class).findAll().size());
        // Deleting removed the local record without sending the survey to the server.
        assertNull(server.getSurvey("102", "1"));
    }

    @Test
    public void offlineSendOrDeclinedDeleteKeepsThem() {
        Container container = login("arun", "arun123");
        Realm realm = storeSurveyAndImages();
        openPending(container);
        RecyclerView surveys = (RecyclerView) container.findViewById(R.id.rvpending);
        RecyclerView images = (RecyclerView) container.findViewById(R.id.rvpendingimages);

        surveys.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // With no active network, each send stops at a toast before any request is made.
        shadowOf((ConnectivityManager) container.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        surveys.getChildAt(0).findViewById(R.id.tvSend).performClick();
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        // The reset makes the next check see the toast from the image send, not the earlier one.
        ShadowToast.reset();
        images.getChildAt(0).findViewById(R.id.tvSend).performClick();
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        shown(container);

        // Nothing moved: both rows, both Realm records and the server's empty state are unchanged.
        assertEquals(1, surveys.getChildCount());
        assertEquals(1, images.getChildCount());
        assertEquals(1, realm.where(RetailSurvey.class).findAll().size());
        assertEquals(1, realm.where(SurveyImages.class).findAll().size());
        assertNull(server.getSurvey("103", "1"));
        assertEquals(0, server.getImages("101", "2").size());
    }

    /** A survey for retailer 103 and a photo set for retailer 101, as the survey form leaves them. */
    private static Realm storeSurveyAndImages() {
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        survey(realm, "103", "Metro Shoe Mart");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 bitmap compressed to PNG supplies the bytes stored as firstimage.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        realm.beginTransaction();
        SurveyImages set = realm.createObject(SurveyImages.class);
        // retailer_primary joins the retailer id and survey name with an underscore.
        set.setRetailer_primary("101_2");
        set.setRetailer_id("101");
        set.setSurvey_name("2");
        set.setRetailer_name("Green Feet Footwear");
        ImageName image = new ImageName();
        image.setImagename("/sdcard/shop1.jpg");
        image.setFirstimage(png.toByteArray());
        set.getImagenamelist().add(image);
        realm.commitTransaction();
        return realm;
    }

    private static void survey(Realm realm, String retailerId, String name) {
        realm.beginTransaction();
        RetailSurvey survey = realm.createObject(RetailSurvey.class);
        // Every survey made by this helper is survey 1 of its retailer.
        survey.setRetailer_primary(retailerId + "_1");
        survey.setRetailer_id(retailerId);
        survey.setSurvey_name("1");
        survey.setRetailer_name(name);
        survey.setDealing_vkc_brand("Yes");
        // One empty other-brand distributor entry is added, and the send reports it as dis_count
        // 1.
        survey.getDist_sub_supply_other_brand().add(new DistSubSupplyOtherBrand());
        realm.commitTransaction();
    }

    /** The records are stored after login, so the Dashboard's background send has not taken them. */
    private static void openPending(Container container) {
        container.findViewById(R.id.llpending).performClick();
        assertTrue(shown(container) instanceof PendingsurveyList);
    }
}
