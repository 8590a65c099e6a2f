// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// A native ad's video controller; the house ad has no video.
package com.google.android.gms.ads;

public final class s {
}
