// Stand-in for the Google Mobile Ads SDK: ad click/impression listener.
package com.google.android.gms.internal.ads;

public interface ml {
    void C();

    void J();
}
