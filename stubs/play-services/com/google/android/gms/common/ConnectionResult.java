/*
 * Stand-in for Google Play services' com.google.android.gms.common.ConnectionResult, which no
 * registry serves. Not Google's code: written from this app's calls (LocationService, Addcustomer).
 */
package com.google.android.gms.common;

/**
 * Outcome of connecting to Play services; the stand-in always connects, so only SUCCESS exists.
 */
public class ConnectionResult {

    /**
     * Play services defines failure codes as well.
     */
    public static final int SUCCESS = 0;

}
