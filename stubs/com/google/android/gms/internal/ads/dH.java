// Stand-in for the Google Mobile Ads SDK: message schema info.
package com.google.android.gms.internal.ads;

public class dH {
    public dH(rG message, String info, Object[] objects) {
    }
}
