package com.weldelin.retailsurvey.Pojo;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldelin.retailsurvey.interfaces.LocationAddressListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * A location fix whose address can be filled in later by getPlace. Gson maps the four fields by
 * these keys.
 */
public class LocationObject {

    /**
     * Coordinates and fix time are kept as text, as LocationService sets them.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("address")
    @Expose
    private String address;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Looks the coordinates up with the Geocoder in the background, keeps the first address found
     * (its lines joined with ", ") and then calls the listener on the main thread with this object.
     * When nothing is found the address stays null. A null listener is skipped.
     */
    public void getPlace(final Context context, final LocationAddressListener listener) {
        new AsyncTask<Object, String, Object>() {
            @Override
            protected Object doInBackground(Object... args) {
                try {
                    // Latitude and longitude must hold decimal numbers. Only IOException is caught
                    // here.
                    List<Address> addresses = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address found = addresses.get(0);
                        String lines = "";
                        // The max index is inclusive, so the last line is included. For lines "A"
                        // and "B" the result is "A, B".
                        for (int i = 0; i <= found.getMaxAddressLineIndex(); i++) {
                            lines += (i > 0 ? ", " : "") + found.getAddressLine(i);
                        }
                        // Written on the background thread. AsyncTask makes it visible to
                        // onPostExecute on the main thread.
                        address = lines;
                    }
                } catch (IOException e) {
                    // When the lookup fails, the address keeps its earlier value and the listener
                    // is still called.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                if (listener != null) {
                    listener.onAddressResolved(LocationObject.this);
                }
            }
        }.execute();
    }

}
