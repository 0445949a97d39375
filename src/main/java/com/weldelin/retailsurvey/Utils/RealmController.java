package com.weldelin.retailsurvey.Utils;

import android.support.v4.app.Fragment;

import io.realm.Realm;

/**
 * Gives a fragment the Realm that keeps surveys on the device until they are sent. Every fragment
 * of the app gets the same Realm, the one under the app's files.
 */
public class RealmController {

    private final Realm realm;

    private RealmController(Realm realm) {
        this.realm = realm;
    }

    public static RealmController with(Fragment fragment) {
        // Each call opens a new Realm instance, which the caller must close. The fragment must be
        // attached, since its activity is used.
        return new RealmController(Realm.getInstance(fragment.getActivity()));
    }

    public Realm getRealm() {
        return realm;
    }
}
