// Stand-in for the Facebook Audience Network banner listener (shrunk name d): never called.
package com.facebook.ads;

public interface d {
    void a(a_2 ad);

    void a(a_2 ad, c adError);

    void b(a_2 ad);

    void c(a_2 ad);
}
