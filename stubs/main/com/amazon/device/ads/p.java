// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// The banner view: a plain house banner.
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class p extends TextView implements e {
    private q listener;

    public p(Context context, ae size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(250, 170, 40));
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setListener(q listener) {
        this.listener = listener;
    }

    public void a(ah options) {
        y.answer(getContext(), () -> listener.a(this, new x()), () -> listener.a(this, new m()));
    }

    // The house banner draws as soon as it is visible
    public void r() {
    }
}
