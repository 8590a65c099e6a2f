// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// The AdMob adapter, named in requests for its extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
