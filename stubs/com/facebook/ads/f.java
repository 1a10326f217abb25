// Stand-in for the Facebook Audience Network banner size (shrunk name f).
package com.facebook.ads;

public class f {
    public static final f c = new f();
}
