// Stand-in for the Google Mobile Ads SDK: a flag; m() gives its value (all flags are off).
package com.google.android.gms.internal.ads;

public class B8 {
    public final Object value;

    public B8(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
