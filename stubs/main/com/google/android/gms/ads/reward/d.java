// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// The rewarded video listener: a(b) rewarded, d() closed, a(int) failed to load.
package com.google.android.gms.ads.reward;

public interface d {
    void a();

    void a(b reward);

    void b();

    void c();

    void d();

    void e();

    void f();

    void a(int errorCode);
}
