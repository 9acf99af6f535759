// Stand-in for the Google Mobile Ads SDK: settings flag (off).
package com.google.android.gms.internal.ads;

public class Y8 {
    public static final B8 f = new B8(false);
}
