// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// A failed load.
package com.amazon.device.ads;

public final class m {
}
