// Stand-in for the Google Mobile Ads SDK: app settings JSON and its update time.
package com.google.android.gms.internal.ads;

public class Se {
    public final String e;
    public final long f;

    public Se(String e, long f) {
        this.e = e;
        this.f = f;
    }
}
