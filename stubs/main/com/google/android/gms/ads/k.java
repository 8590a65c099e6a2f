// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// The interstitial: a shown ad is no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class k {
    private final Context context;
    private c_2 listener;
    private boolean loaded = false;

    public k(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        n.answer(context, () -> {
            loaded = true;
            listener.a();
        }, () -> listener.a(new l()));
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
    }
}
