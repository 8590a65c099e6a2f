// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// The interstitial: a shown ad is no longer ready.
package com.amazon.device.ads;

import android.content.Context;

public class cm implements e {
    private final Context context;
    private q listener;
    private boolean ready = false;

    public cm(Context context) {
        this.context = context;
    }

    public void a(q listener) {
        this.listener = listener;
    }

    public void b() {
        y.answer(context, () -> {
            ready = true;
            listener.a(this, new x());
        }, () -> listener.a(this, new m()));
    }

    public boolean g() {
        return ready;
    }

    public void i() {
        ready = false;
    }
}
