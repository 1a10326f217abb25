// Stand-in for the Facebook Audience Network interstitial listener (shrunk name m): never called.
package com.facebook.ads;

public interface m extends d {
    void d(a_2 ad);

    void e(a_2 ad);
}
