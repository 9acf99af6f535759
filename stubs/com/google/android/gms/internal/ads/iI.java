// Stand-in for the Google Mobile Ads SDK: a message field marker.
package com.google.android.gms.internal.ads;

public class iI {
    public static final iI a = new iI();
}
