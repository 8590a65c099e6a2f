/*
 * Rewarded ad contract: listener setter, load by unit ID, boolean query, b().
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.e_2;

public interface c {
    void a(d listener);
    void a(String adUnitId, e_2 request);
    boolean a();

    void b();
}
