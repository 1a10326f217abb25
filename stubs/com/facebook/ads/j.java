// Stand-in for the Facebook Audience Network interstitial (shrunk name j): never loads, shows nothing.
package com.facebook.ads;

import android.content.Context;

public class j {
    public j(Context context, String placementId) {
    }

    public void a(m listener) {
    }

    public void a() {
    }

    public void b() {
    }

    public boolean c() {
        return false;
    }

    public void d() {
    }
}
