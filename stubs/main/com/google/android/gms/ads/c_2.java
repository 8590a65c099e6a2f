// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// The ad listener: a() loaded, a(l) failed to load.
package com.google.android.gms.ads;

public abstract class c_2 {

    public void a() {
    }

    public void a(l error) {
    }

    public void c() {
    }
}
