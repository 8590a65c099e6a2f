// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// A loaded ad's properties.
package com.amazon.device.ads;

public final class x {
}
