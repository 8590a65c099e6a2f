// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// The initialization listener.
package com.google.android.gms.ads.d;

public interface c {
    void a(b status);
}
