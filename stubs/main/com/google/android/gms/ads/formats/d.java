// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// Native ad options and their builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.t;

public final class d {

    public static final class a_2 {
        public a_2 a(t videoOptions) {
            return this;
        }

        public d a() {
            return new d();
        }
    }
}
