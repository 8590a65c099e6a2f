// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// Targeting options of a banner request.
package com.amazon.device.ads;

public final class ah {
}
