/*
 * An Android service that obtains a single high-accuracy location fix and hands it on for place
 * lookup. Each start command builds a Google Play services client, prepares a location request and
 * connects. The connect callback asks for fused updates only if the GPS provider is on. The first
 * fix stops further updates, is copied into a LocationObject and passed to its getPlace along with
 * whatever listener was set beforehand. Bound clients reach the instance through LocalBinder so
 * they can set that listener before the fix arrives.
 */
package com.weldelin.retailsurvey.Utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.Log;

import com.weldelin.retailsurvey.Pojo.LocationObject;
import com.weldelin.retailsurvey.interfaces.LocationAddressListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.io.Serializable;

public class LocationService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, Serializable {

    private GoogleApiClient mGoogleApiClient;

    /**
     * The listener is read when the first fix arrives, so it must be set before then; a listener
     * set later is not used for a fix that was already delivered.
     */
    public void setLocationAddressListener(LocationAddressListener locationAddressListener) {
        this.locationAddressListener = locationAddressListener;
    }

    private LocationAddressListener locationAddressListener;
    private int command;

    private LocationRequest mLocationRequest;
    private static final String TAG = LocationService.class.getSimpleName();

    private SharedPreferences prefs;
    private String locationString = "";

    /**
     * Lets clients in the same process that bind to the service call its methods directly, for
     * example to set the listener.
     */
    public class LocalBinder extends Binder {
        public LocationService getServiceInstance() {
            return LocationService.this;
        }
    }

    // Binder handed to bound clients
    private final IBinder mBinder = new LocalBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public LocationService() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start call builds a fresh client and replaces the previous reference, so repeated
        // starts each begin a new connect-and-fix cycle.
        buildGoogleApiClient();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * The request must exist before connect is called, because a successful connection goes
     * straight to startLocationUpdates, which passes mLocationRequest.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        // A fastest interval of zero accepts updates as quickly as any source delivers them, on
        // top of the nominal one-second interval.
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mGoogleApiClient.connect();

    }

    protected void startLocationUpdates() {
        Log.d(TAG, "startLocationUpdates ");

        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When GPS is switched off, nothing is requested, so onLocationChanged never fires for
        // this start and no listener is notified.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Log.d(TAG, "startLocationUpdates 2 ");
            try {
                // Any exception here, such as a missing location permission, is only printed,
                // which also leaves the cycle without a fix.
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d(TAG, "GPS is disabled");
        }

    }

    protected synchronized void buildGoogleApiClient() {
        Log.i(TAG, "Building GoogleApiClient");
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        createLocationRequest();

    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Log.e(TAG, "Connected");
        // Updates can only be requested on a connected client, so they start from this callback
        // and not from buildGoogleApiClient.
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        locationString = location.getLatitude() + "," + location.getLongitude();


        Log.e(TAG, "Location " + locationString);
        try {
            // Removing updates after the first fix makes each cycle one-shot; later fixes from the
            // same request are not expected.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        } catch (Exception e) {
            e.printStackTrace();
        }






        LocationObject locationObject = new LocationObject();
        locationObject.setLatitude(location.getLatitude()+"");
        locationObject.setLongitude(location.getLongitude()+"");
        // Location.getTime is the fix time in milliseconds since the epoch, stored here as text
        // like the coordinates.
        locationObject.setTimestamp(location.getTime()+"");

        locationObject.getPlace(LocationService.this,locationAddressListener);



    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(TAG, "Connection Failed " + connectionResult.toString());

    }

}
