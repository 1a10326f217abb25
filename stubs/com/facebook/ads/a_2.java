// Stand-in for the Facebook Audience Network ad (shrunk name a_2): no ad is ever served.
package com.facebook.ads;

public interface a_2 {
}
