// Stand-in for the Google Mobile Ads SDK: initialisation and app-open flags (off).
package com.google.android.gms.internal.ads;

public class e9 {
    public static final B8 a = new B8(false), b = new B8(false), d = new B8(false);
}
