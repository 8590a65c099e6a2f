// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// The ad registration. Every load answers later on the main thread: loaded while the device is
// online, failed while it is offline.
package com.amazon.device.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class y {

    public static void a(boolean logging) {
    }

    public static void b(boolean testing) {
    }

    public static void a(String appKey) {
    }

    // Answers a load later on the main thread, by the connection at that time
    static void answer(final Context context, final Runnable loaded, final Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            (network != null && network.isConnected() ? loaded : failed).run();
        });
    }
}
