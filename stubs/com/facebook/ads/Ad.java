// Stand-in for the Facebook Audience Network ad: no ad is ever served.
package com.facebook.ads;

public interface Ad {
}
