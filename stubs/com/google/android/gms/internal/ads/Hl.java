// Stand-in for the Google Mobile Ads SDK: a component holder.
package com.google.android.gms.internal.ads;

public class Hl {
    public Object l;
}
