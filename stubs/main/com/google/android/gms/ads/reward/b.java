// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// A reward item.
package com.google.android.gms.ads.reward;

public interface b {
}
