// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// A unified native ad, reading its assets from a mediation.w.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.mediation.w;

public class k {
    private final w assets;

    public k(w assets) {
        this.assets = assets;
    }

    public String a() {
        return assets.a();
    }

    public String c() {
        return assets.c();
    }

    public com.google.android.gms.ads.formats.c.b d() {
        return assets.d();
    }

    public String e() {
        return assets.e();
    }

    public String f() {
        return assets.f();
    }

    public Double g() {
        return assets.g();
    }

    // The house ad holds nothing to free
    public void k() {
    }

    public interface a_2 {
        void a(k ad);
    }
}
