// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// A native ad image.
package com.google.android.gms.ads.formats.c;

import android.graphics.drawable.Drawable;

public class b {
    private final Drawable drawable;

    public b(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable a() {
        return drawable;
    }
}
