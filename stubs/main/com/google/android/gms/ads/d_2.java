// Stand-in for Google Mobile Ads (shipped one-letter names): no ad service is reached.
// The native ad loader and its builder. The ad is a plain house ad: the app shows its own name
// and icon, its assets held in a mediation.w.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.ads.mediation.w;

public final class d_2 {
    private final a_2 builder;

    private d_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        n.answer(builder.context, () -> builder.adLoadedListener.a(new com.google.android.gms.ads.formats.k(houseAd(builder.context))),
                () -> builder.adListener.a(new l()));
    }

    private static w houseAd(Context context) {
        ApplicationInfo app = context.getApplicationInfo();
        w assets = new w();
        assets.a(app.loadLabel(context.getPackageManager()).toString());
        assets.b("A new game from the makers of this one");
        assets.c("Play");
        assets.d("House ad");
        assets.a(new com.google.android.gms.ads.formats.c.b(app.loadIcon(context.getPackageManager())));
        assets.a(Double.valueOf(4.5));
        return assets;
    }

    public static final class a_2 {
        private final Context context;
        private com.google.android.gms.ads.formats.k.a_2 adLoadedListener;
        private c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public a_2 a(com.google.android.gms.ads.formats.k.a_2 listener) {
            adLoadedListener = listener;
            return this;
        }

        public a_2 a(com.google.android.gms.ads.formats.d options) {
            return this;
        }

        public a_2 a(c_2 listener) {
            adListener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
