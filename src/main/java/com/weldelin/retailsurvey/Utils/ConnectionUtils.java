package com.weldelin.retailsurvey.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online before a request is sent
 */

public class ConnectionUtils {

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the result is null, which counts as offline. Being connected does
        // not prove that the internet is reachable.
        return info != null && info.isConnected();
    }

}
