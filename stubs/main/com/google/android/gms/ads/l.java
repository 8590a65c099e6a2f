// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// A failed load.
package com.google.android.gms.ads;

public final class l {
}
