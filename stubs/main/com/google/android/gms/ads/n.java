// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// The entry point: initialization and the rewarded video ad. Every load answers later on the
// main thread: loaded while the device is online, failed while it is offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.b;
import com.google.android.gms.ads.reward.c;
import com.google.android.gms.ads.reward.d;

public final class n {

    public static void a(Context context, com.google.android.gms.ads.d.c listener) {
        listener.a(new com.google.android.gms.ads.d.b() {
        });
    }

    public static c a(Context context) {
        return new RewardedVideoAd(context);
    }

    // Answers a load later on the main thread, by the connection at that time
    static void answer(final Context context, final Runnable loaded, final Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            (network != null && network.isConnected() ? loaded : failed).run();
        });
    }

    // Shown, it is watched to the end: the reward, then closed
    private static final class RewardedVideoAd implements c {
        private final Context context;
        private d listener;
        private boolean loaded = false;

        RewardedVideoAd(Context context) {
            this.context = context;
        }

        public void a(d listener) {
            this.listener = listener;
        }

        public void a(String adUnitId, e_2 request) {
            answer(context, () -> loaded = true, () -> listener.a(0));
        }

        public boolean a() {
            return loaded;
        }

        public void b() {
            loaded = false;
            listener.a(new b() {
            });
            listener.d();
        }
    }
}
