// Stand-in for the Facebook Audience Network banner view (shrunk name g): a blank view; no ad is ever served.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class g extends View {
    public g(Context context, String placementId, f size) {
        super(context);
    }

    public void setAdListener(d listener) {
    }

    public void a() {
    }

    public void b() {
    }
}
