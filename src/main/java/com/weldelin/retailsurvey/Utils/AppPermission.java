/*
 * Checks one of four runtime permissions (camera, fine location, call phone, read SMS) selected by
 * a lowercase key string, and asks for it when it is missing. On API 23 and above a missing
 * permission triggers either an explanation dialog or the system request, and the method returns
 * false at once; the user's answer arrives later through the Activity's permission-result callback
 * with one of the request codes below. Below API 23, or for an unrecognised key, it returns true
 * without checking. Callers must pass a Context that is an Activity, because every request path
 * casts it.
 */
package com.weldelin.retailsurvey.Utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * AppPermission for M
 */

public class AppPermission {

    /**
     * Request codes handed to requestPermissions; the Activity's onRequestPermissionsResult
     * receives the same number (100 for camera, 101 for location, 102 for phone, 103 for SMS).
     * Because these are private, a receiver has to match the literal values.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_LOCATION = 101;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 102;
    private static final int MY_PERMISSIONS_REQUEST_READ_SMS = 103;

    /**
     * Set by the constructor; checkPermission is static and takes its own Context, so it does not
     * read this field.
     */
    public Context context;

    public AppPermission(Context context) {

        this.context = context;
    }

    // full permission checking condition
    public static boolean checkPermission(final Context context, String permissionRequired) {
        // Runtime permissions only exist from API 23 (M). Older devices skip every branch and
        // reach the final return true, since install-time grants already apply.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            // The key is compared with equals, so a null key throws NullPointerException. A key
            // such as "Camera" matches no branch and falls through to return true.
            if (permissionRequired.equals("camera")) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    // The cast requires an Activity; any other Context, such as an application
                    // context, throws ClassCastException here. The rationale check is true when
                    // the user has denied before without choosing never to be asked again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("Camera permission is necessary");
                        // The system request is made only from the positive button. The dialog is
                        // cancelable, so dismissing it ends the flow with no request and no result
                        // callback.
                        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                            }
                        });
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        // There is no prior denial to explain, or the user chose never to be asked
                        // again; in that case the system may deny at once without showing a
                        // prompt.
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                    // Returns false while the request is pending, because the grant is decided
                    // asynchronously. The caller must act again after the result callback rather
                    // than wait on this return value.
                    return false;
                } else {
                    return true;
                }
            } else if (permissionRequired.equals("location")) {
                // Same flow as the camera branch, for ACCESS_FINE_LOCATION with request code 101.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("Location access permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_READ_PHONE_LOCATION);
                            }
                        });
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_READ_PHONE_LOCATION);
                    }
                    return false;
                } else {
                    return true;
                }
            } else if (permissionRequired.equals("phone")) {
                // Same flow for CALL_PHONE with request code 102.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("Phone permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                            }
                        });
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                    return false;
                } else {
                    return true;
                }
            } else if (permissionRequired.equals("sms")) {
                // Same flow for READ_SMS with request code 103.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.READ_SMS)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setCancelable(true);
                        alertBuilder.setTitle("Permission necessary");
                        alertBuilder.setMessage("SMS permission is necessary");
                        alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.READ_SMS}, MY_PERMISSIONS_REQUEST_READ_SMS);
                            }
                        });
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.READ_SMS}, MY_PERMISSIONS_REQUEST_READ_SMS);
                    }
                    return false;
                } else {
                    return true;
                }
            }
        }
        // Reached below API 23 or for any key other than "camera", "location", "phone" or "sms";
        // both cases report the permission as available.
        return true;
    }

}
