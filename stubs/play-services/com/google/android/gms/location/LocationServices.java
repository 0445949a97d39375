/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationServices, which no
 * registry serves. Not Google's code: written from this app's calls (LocationService).
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {

    public static final Api API = new Api();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

}
