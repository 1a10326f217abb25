// Stand-in for the AdMob banner size (shrunk name d_2).
package com.google.android.gms.ads;

public class d_2 {
    public static final d_2 a = new d_2();
}
