// Stand-in for the Google Mobile Ads SDK: an ad event.
package com.google.android.gms.internal.ads;

public class zk {
    public final int code;

    public zk(int code) {
        this.code = code;
    }
}
