// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// An ad request and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class e_2 {

    public static final class a_2 {
        public a_2 a(Class<?> adapter, Bundle extras) {
            return this;
        }

        public e_2 a() {
            return new e_2();
        }
    }
}
