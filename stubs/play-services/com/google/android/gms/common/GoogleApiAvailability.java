/*
 * Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailability, which no
 * registry serves. Not Google's code: written from this app's calls (Addcustomer).
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * The stand-in's services are always there: they report available, and there is nothing a user
 * could install or update to fix an error.
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS here, whatever the device has, unlike Play services.
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    /**
     * A plain dialog naming the error; the stand-in has no resolution to start, so requestCode is
     * not used.
     */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

}
