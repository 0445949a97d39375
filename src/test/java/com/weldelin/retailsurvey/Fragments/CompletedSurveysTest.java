/*
 * Drives the completed-survey screens end to end against the test server from AppTestBase. The
 * first test posts a survey form and uploads a photo for it, logs in, and opens that survey from
 * the recent list and then from the completed list. Along the way it checks what
 * RecentClickFragment and SurveyDetails bind into their lists, ratings and images. It also rebinds
 * holders of OverallAdapter and DetailsViewImageAdapter to items with missing fields, and expects
 * empty text, zero ratings or the placeholder rather than the row's earlier values. The second
 * test stops the server and expects a toast and no list adapter.
 */
package com.weldelin.retailsurvey.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Adapter.DetailsViewImageAdapter;
import com.weldelin.retailsurvey.Adapter.OverallAdapter;
import com.weldelin.retailsurvey.AppTestBase;
import com.weldelin.retailsurvey.Pojo.Image;
import com.weldelin.retailsurvey.Pojo.OverallDisplay;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.GsonUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class CompletedSurveysTest extends AppTestBase {

    /** On a phone-sized screen the display list starts in view, where a ScrollView cut it short. */
    @Test
    @Config(qualifiers = "h720dp")
    public void completedSurveyOpensWithEverythingPosted() throws Exception {
        // Items 2 to 9 are all "self" with rating 0. With item 1 they make the nine overalldisplay
        // entries that rvOveralldisplay must later show in order, from "Display rack" to "Item 9".
        String displayItems = "";
        for (int i = 2; i <= 9; i++) {
            displayItems += "&over_flag" + i + "=overalldisplay&over_item" + i + "=Item " + i + "&over_comapny" + i + "=self&over_rating" + i + "=0";
        }
        // Distributors 1 and 3 carry status vkc and are expected in rvDistributor, while
        // distributor 2 carries "other" and is expected in rvOther. Of the sixteen counted overall
        // items, only those with fields are sent, and each over_flag picks the list the item shows
        // in. Items 10, 13 and 16 supply the stock, product and salesman ratings checked below.
        // Article 2 has only a status and a number, and article 6 is sent empty, so two article
        // rows are expected.
        post("survey_add", "me=11&retailer_id=102&survey_name=1&dis_count=3"
                + "&dis_name1=Sree Agencies&dis_brand1=Acme Sport&dis_status1=vkc&timely_delivery_fb1=4"
                + "&order_fullfilling_fb1=3&catalog_supply_fb1=5&new_model_supply_fb1=2&overall_fb1=4"
                + "&dis_name2=Local Traders&dis_brand2=Stridex&dis_status2=other&dis_name3=Coast Agencies&dis_status3=vkc&over_count=16"
                + "&over_flag1=overalldisplay&over_item1=Display rack&over_comapny1=company&over_rating1=3" + displayItems
                + "&over_flag10=stockvolume&over_item10=Overall VKC&over_rating10=4"
                + "&over_flag13=productsdisplayed&over_item13=Overall VKC&over_rating13=2"
                + "&over_flag16=salesmancommitment&over_item16=salesman&over_rating16=5&art_count=10"
                + "&art_type1=gents&art_status1=1&art_no1=G101&art_brand1=Acme Sport&art_mrp1=499&art_remark1=Fast&art_status2=1&art_no2=G102"
                + "&art_type6=&art_status6=&vkc_availability=Yes&vkc_stock=40&brands=Acme Sport&");
        // A six-byte temp file with a .jpg suffix is enough for the upload, since the details
        // screen later only needs one image row for this survey.
        File photo = File.createTempFile("shop", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        // The upload carries the same survey_name, retailer_id and me as the posted form, so the
        // photo belongs to that survey.
        HashMap<String, String> params = new HashMap<>();
        params.put("survey_name", "1");
        params.put("retailer_id", "102");
        params.put("me", "11");
        List<String> files = new ArrayList<>();
        files.add(photo.getPath());
        Api.getInstance().multipartRequest(System.getProperty("api.url") + "survey_images.aspx", params, new ArrayList<>(files));

        Container container = login("arun", "arun123");
        final RecyclerView recent = (RecyclerView) container.findViewById(R.id.rvRecent_Surveys);
        // The recent list fills from the server after login, so one row means the posted survey
        // arrived.
        waitFor(() -> recent.getChildCount() == 1);
        recent.getChildAt(0).findViewById(R.id.llsurvey).performClick();
        assertTrue(shown(container) instanceof RecentClickFragment);
        assertEquals("Star Fancy Store", text(container, R.id.txtretailerName));
        // Back leaves RecentClickFragment so that the completed-surveys tile can be clicked.
        container.onBackPressed();

        container.findViewById(R.id.llcompleted).performClick();
        assertTrue(shown(container) instanceof Surveylist);
        RecyclerView list = rows(container, R.id.rvSurveylist, 1);
        // survey_name=1 is shown with the "Survey : " prefix.
        assertEquals("Survey : 1", ((TextView) list.getChildAt(0).findViewById(R.id.surveyName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.llsurvey).performClick();

        assertTrue(shown(container) instanceof RecentClickFragment);
        assertEquals("Star Fancy Store", text(container, R.id.txtretailerName));
        assertEquals("RT1102", text(container, R.id.txtretailerCode));
        assertEquals("Kerala", text(container, R.id.txtRetailerState));
        // After the fragment change, rows() looks up rvSurveylist again and waits for the one
        // survey row of this retailer.
        RecyclerView surveys = rows(container, R.id.rvSurveylist, 1);
        // This point total must agree with tvPoint on the details screen checked further down.
        assertEquals("14", ((TextView) surveys.getChildAt(0).findViewById(R.id.txtpoint)).getText().toString());
        surveys.getChildAt(0).findViewById(R.id.llrecent).performClick();

        assertTrue(shown(container) instanceof SurveyDetails);
        RecyclerView distributors = rows(container, R.id.rvDistributor, 2);
        View distributor = distributors.getChildAt(0);
        assertEquals("Sree Agencies", ((TextView) distributor.findViewById(R.id.tvDistributorname)).getText().toString());
        // The value 5 is catalog_supply_fb1 of the first distributor.
        assertEquals(5f, ((RatingBar) distributor.findViewById(R.id.rvCataloguesupply)).getRating(), 0);
        // A row's holder recycled for a distributor or article with no brand, ratings, type, MRP or remark.
        recycle(distributors, 0, 1);
        // Row 0 is now bound to the second vkc distributor, which was sent with no brand or
        // feedback. Binding must therefore clear the brand text and the rating rather than keep
        // the first distributor's values.
        assertEquals("", ((TextView) distributor.findViewById(R.id.tvBrand)).getText().toString());
        assertEquals(0f, ((RatingBar) distributor.findViewById(R.id.rvCataloguesupply)).getRating(), 0);
        assertEquals("Local Traders", ((TextView) rows(container, R.id.rvOther, 1).getChildAt(0).findViewById(R.id.tvOthername)).getText().toString());
        RecyclerView articles = rows(container, R.id.rvArticle, 2);
        assertEquals("G101", ((TextView) articles.getChildAt(0).findViewById(R.id.tvArtno)).getText().toString());
        // Row 0 is rebound to article 2, which has no type, MRP or remark, so the three texts
        // joined together must be empty.
        View article = recycle(articles, 0, 1);
        assertEquals("G102", ((TextView) article.findViewById(R.id.tvArtno)).getText().toString());
        assertEquals("", ((TextView) article.findViewById(R.id.tvType)).getText().toString() + ((TextView) article.findViewById(R.id.tvMrp)).getText() + ((TextView) article.findViewById(R.id.tvRemark)).getText());
        // rows() requires all nine rows to be laid out as children, which the tall h720dp screen
        // of this test allows.
        RecyclerView displays = rows(container, R.id.rvOveralldisplay, 9);
        assertEquals("Display rack", ((TextView) displays.getChildAt(0).findViewById(R.id.tvItem)).getText().toString());
        assertEquals("Item 9", ((TextView) displays.getChildAt(8).findViewById(R.id.tvItem)).getText().toString());
        // A display item with no COMPANY and no RATING, bound to the recycled holder of "Display rack" (company, 3).
        OverallAdapter.MyViewHolder display = (OverallAdapter.MyViewHolder) displays.getChildViewHolder(displays.getChildAt(0));
        new OverallAdapter(Collections.singletonList(GsonUtils.getInstance().fromJson("{\"ITEM\":\"Shelf\",\"SELF\":\"self\"}", OverallDisplay.class))).onBindViewHolder(display, 0);
        // The JSON has "self" under SELF, and the row shows it as "Self".
        assertEquals("Self", ((TextView) display.itemView.findViewById(R.id.tvComapny_Self)).getText().toString());
        // With no RATING the bar drops to 0 instead of keeping the recycled 3.
        assertEquals(0f, ((RatingBar) display.itemView.findViewById(R.id.rbOverall)).getRating(), 0);
        // over_rating10, over_rating13 and over_rating16 reach the stock volume, products and
        // salesman commitment bars.
        assertEquals(4f, ((RatingBar) rows(container, R.id.rvStockvolume, 1).getChildAt(0).findViewById(R.id.rbstockproduct)).getRating(), 0);
        assertEquals(2f, ((RatingBar) rows(container, R.id.rvProduct, 1).getChildAt(0).findViewById(R.id.rbstockproduct)).getRating(), 0);
        assertEquals(5f, ((RatingBar) container.findViewById(R.id.rbcommitment)).getRating(), 0);
        // vkc_availability=Yes selects the switch_yes drawable, and the Robolectric shadow reports
        // which resource built it.
        assertEquals(R.drawable.switch_yes, shadowOf(((ImageView) container.findViewById(R.id.ivVKCavilability)).getDrawable()).getCreatedFromResId());
        assertEquals("14", text(container, R.id.tvPoint));
        RecyclerView images = rows(container, R.id.rv_images, 1);
        // Image entries with a file and then none: one holder is recycled while its load is pending, one after it is shown.
        List<Image> entries = Arrays.asList(GsonUtils.getInstance().fromJson("[{\"imagefile\":\"android.resource://com.weldelin.retailsurvey/drawable/placeholder_add\"},{\"imagefile\":\"\"}]", Image[].class));
        // The adapter is built directly over the two entries, and its holders are created with the
        // live image list as parent, so binding runs outside the visible list.
        DetailsViewImageAdapter imageAdapter = new DetailsViewImageAdapter(container, entries, container.getSupportFragmentManager());
        DetailsViewImageAdapter.ViewHolder pending = imageAdapter.createViewHolder(images, 0), shownRow = imageAdapter.createViewHolder(images, 0);
        // Binding entry 1 right after entry 0 replaces a load that has not finished yet.
        imageAdapter.onBindViewHolder(pending, 0);
        imageAdapter.onBindViewHolder(pending, 1);
        imageAdapter.onBindViewHolder(shownRow, 0);
        final ImageView image = (ImageView) shownRow.itemView.findViewById(R.id.iv_image);
        // Picasso's dispatcher delays its batch on the clock, which only idling the main looper for a time moves.
        waitFor(() -> {
            // Each poll advances 50 ms of main-looper time before checking whether the loaded
            // bitmap has reached the view.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return image.getDrawable() instanceof BitmapDrawable;
        });
        // Entry 1 has an empty imagefile, so rebinding the shown row must replace the loaded
        // bitmap with placeholder_photo.
        imageAdapter.onBindViewHolder(shownRow, 1);
        assertEquals(R.drawable.placeholder_photo, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The pending holder also ends on the placeholder, so its first load did not overwrite it
        // during the wait.
        assertEquals(R.drawable.placeholder_photo, shadowOf(((ImageView) pending.itemView.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unreachableServerShowsMessageAndNoList() {
        Container container = login("arun", "arun123");
        // The server stops after login, so only the completed-list request meets it down.
        server.stop();
        container.findViewById(R.id.llcompleted).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sorry, could not connect to server", ShadowToast.getTextOfLatestToast());
        // With no adapter set, the screen shows no list at all after the failure.
        assertNull(((RecyclerView) container.findViewById(R.id.rvSurveylist)).getAdapter());
    }

    /** Binds the holder of one row to another item, as the list does when it recycles the row. */
    private static View recycle(RecyclerView list, int row, int item) {
        // Calling the adapter's bindViewHolder on this row's holder runs the same binding the list
        // uses when it recycles a row. The view is returned so callers can read the rebound row.
        View view = list.getChildAt(row);
        list.getAdapter().bindViewHolder(list.getChildViewHolder(view), item);
        return view;
    }

    private static String text(Container container, int id) {
        return ((TextView) container.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows that many rows and returns it. */
    private static RecyclerView rows(Container container, int id, int count) {
        final RecyclerView list = (RecyclerView) container.findViewById(id);
        // Waiting on the child count as well means the rows are laid out, not only that the
        // adapter holds the data.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }
}
