/*
 * Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderApi,
 * which no registry serves. Not Google's code: written from this app's calls (LocationService).
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Fused location updates handed on to the LocationManager's GPS updates, delivered on the
 * calling thread's looper.
 */
public class FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    /**
     * Needs the location permission; the LocationManager throws SecurityException without it.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        android.location.LocationListener gpsListener = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }
        };
        removeLocationUpdates(client, listener);
        listeners.put(listener, gpsListener);
        // GPS fixes only and no minimum distance, unlike the fused provider, which mixes sources
        // by priority.
        manager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, gpsListener);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener gpsListener = listeners.remove(listener);
        if (gpsListener != null) {
            manager(client).removeUpdates(gpsListener);
        }
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

}
