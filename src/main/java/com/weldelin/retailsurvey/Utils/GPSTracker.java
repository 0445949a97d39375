package com.weldelin.retailsurvey.Utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known GPS fix once, when it is made
 */

public class GPSTracker {

    private double latitude;
    private double longitude;

    /**
     * Needs the location permission. Without a last known fix both coordinates stay 0.
     */
    public GPSTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider's cached fix is read and no update is requested, so the fix may be
        // old. A result of 0,0 means there was no fix.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
