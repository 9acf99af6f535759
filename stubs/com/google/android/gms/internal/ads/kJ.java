// Stand-in for the Google Mobile Ads SDK: a value provider.
package com.google.android.gms.internal.ads;

public interface kJ {
    Object b();
}
