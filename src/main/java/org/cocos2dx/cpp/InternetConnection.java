/*
 * Reports whether the device has a connected active network, using one lazily created shared
 * instance.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {

    private static InternetConnection icInstance = null;

    // For alloc
    public static InternetConnection getInstance() {
        if (icInstance == null)
            icInstance = new InternetConnection();
        return icInstance;
    }

    // For checking if device is connected to internet or not
    public boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks for the active network twice. A null result means no active network and yields
        // false before isConnected is reached.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
