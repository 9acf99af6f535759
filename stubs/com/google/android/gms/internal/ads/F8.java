// Stand-in for the Google Mobile Ads SDK: flag definitions.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class F8 {
    public static final B8 ja = new B8(false), ka = new B8(false);

    public static void a(Context context) {
    }
}
