// Stand-in for Amazon ads (shipped one-letter names): no ad service is reached.
// The ad listener: a(e, x) loaded, a(e, m) failed to load.
package com.amazon.device.ads;

public interface q {
    void a(e ad);

    void a(e ad, m error);

    void b(e ad);

    void c(e ad);

    void a(e ad, x properties);
}
