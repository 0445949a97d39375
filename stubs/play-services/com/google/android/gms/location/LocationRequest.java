/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationRequest, which no
 * registry serves. Not Google's code: written from this app's calls (LocationService).
 */
package com.google.android.gms.location;

/**
 * What a caller asks of location updates. FusedLocationProviderApi passes the interval on to the
 * LocationManager as the least time between fixes; the GPS provider it uses is the high-accuracy
 * one, and the LocationManager has no fastest interval.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;
    long fastestInterval;
    int priority;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /**
     * Stored but not applied, unlike Play services; priority too.
     */
    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

}
