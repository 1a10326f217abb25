// Stand-in for the AdMob banner view (shrunk name e_2): a blank view; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class e_2 extends View {
    public e_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(d_2 size) {
    }

    public void setAdListener(a_2 listener) {
    }

    public void a(c_2 request) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
