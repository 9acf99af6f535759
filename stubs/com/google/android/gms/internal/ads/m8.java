// Stand-in for the Google Mobile Ads SDK: a message builder.
package com.google.android.gms.internal.ads;

public class m8 {
    public m8(int kind, Object value) {
    }
}
