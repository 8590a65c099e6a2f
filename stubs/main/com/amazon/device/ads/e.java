// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// An ad, as its listener is told of it.
package com.amazon.device.ads;

public interface e {
}
