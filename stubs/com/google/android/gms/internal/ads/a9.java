// Stand-in for the Google Mobile Ads SDK: string setting (empty).
package com.google.android.gms.internal.ads;

public class a9 {
    public static final B8 a = new B8("");
}
