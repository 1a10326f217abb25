// Stand-in for the Facebook Audience Network ad error (shrunk name c): no ad is ever served.
package com.facebook.ads;

public class c {
}
