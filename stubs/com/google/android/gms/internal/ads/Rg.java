// Stand-in for the Google Mobile Ads SDK: provides a Context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Rg implements sJ {
    public final Context value;

    public Rg(Context value) {
        this.value = value;
    }

    @Override
    public Object b() {
        return value;
    }
}
