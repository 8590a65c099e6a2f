// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// Video options and their builder.
package com.google.android.gms.ads;

public final class t {

    public static final class a_2 {
        public a_2 a(boolean startMuted) {
            return this;
        }

        public t a() {
            return new t();
        }
    }
}
