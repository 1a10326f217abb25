// Stand-in for the Facebook Audience Network ad error: no ad is ever served.
package com.facebook.ads;

public class AdError {
}
