/*
 * Stores two surveys through the Realm that RealmController gives for a fragment. It then reads
 * one back with its rows, deletes the other by query, and checks that writes outside a transaction
 * throw and change nothing.
 */
package com.weldelin.retailsurvey.RealPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.weldelin.retailsurvey.Utils.RealmController;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the survey screens rest on: a survey stored with its rows is found again by its
 * retailer key, clearing one key's results leaves the other surveys, and writes need a transaction.
 */
@RunWith(RobolectricTestRunner.class)
public class RetailSurveyRealmTest {

    /**
     * Everything runs in one transaction; the new rows are added to the survey's lists while it is
     * open.
     */
    private static void store(Realm realm, String key, String article, String rate) {
        realm.beginTransaction();
        RetailSurvey survey = realm.createObject(RetailSurvey.class);
        survey.setRetailer_primary(key);
        FastMovingGents gents = new FastMovingGents();
        gents.setArt_number(article);
        survey.getFast_moving_gents().add(gents);
        ItemPoints points = new ItemPoints();
        points.setItem_name("Banner");
        points.setRate(rate);
        survey.getItem_points().add(points);
        realm.commitTransaction();
    }

    @Test
    public void surveysAreKeptByRetailerUntilCleared() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, before the Realm is fetched through it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "survey").commitNow();
        Realm realm = RealmController.with(fragment).getRealm();

        store(realm, "R1", "A100", "3");
        store(realm, "R2", "B200", "5");
        // all is a live result: it drops from 2 to 1 after the clear without being queried again.
        RealmResults<RetailSurvey> all = realm.where(RetailSurvey.class).findAll();
        RetailSurvey second = realm.where(RetailSurvey.class).equalTo("retailer_primary", "R2").findFirst();
        assertEquals(2, all.size());
        assertEquals("B200", second.getFast_moving_gents().get(0).getArt_number());
        assertEquals("5", second.getItem_points().get(0).getRate());

        RealmResults<RetailSurvey> first = realm.where(RetailSurvey.class).equalTo("retailer_primary", "R1").findAll();
        // clear() deletes rows, so it runs inside a transaction.
        realm.beginTransaction();
        first.clear();
        realm.commitTransaction();
        assertEquals(0, first.size());
        assertEquals(1, all.size());
        assertEquals("R2", all.get(0).getRetailer_primary());
        // The kept survey stays readable, rows included, after the other survey's rows are
        // removed.
        assertEquals("R2", second.getRetailer_primary());
        assertEquals("B200", second.getFast_moving_gents().get(0).getArt_number());
        assertNull(realm.where(RetailSurvey.class).equalTo("retailer_primary", "R1").findFirst());

        try {
            second.setBoard_remark("outside");
            fail("a write outside a transaction was taken");
        } catch (IllegalStateException expected) {
        }
        try {
            second.getItem_points().add(new ItemPoints());
            fail("a list change outside a transaction was taken");
        } catch (IllegalStateException expected) {
        }
        // Both refused writes left the data as it was: the remark is still null, and the list
        // still has one entry.
        assertNull(second.getBoard_remark());
        assertEquals(1, second.getItem_points().size());
    }
}
