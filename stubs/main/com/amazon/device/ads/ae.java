// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// A banner size in dp.
package com.amazon.device.ads;

public final class ae {
    public static final ae a = new ae(320, 50);

    final int width;
    final int height;

    private ae(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
