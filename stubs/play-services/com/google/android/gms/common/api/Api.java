/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.Api, which no registry
 * serves. Not Google's code: written from this app's calls (LocationService).
 */
package com.google.android.gms.common.api;

/**
 * Names an API a client is built with; the stand-in has one, LocationServices.API.
 */
public final class Api {
}
