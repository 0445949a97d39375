/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationListener, which no
 * registry serves. Not Google's code: written from this app's calls (LocationService).
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
