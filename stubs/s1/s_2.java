// Stand-in for the Google Mobile Ads SDK: the flag store (s_2.d.c.a(flag) reads the flag).
package s1;

import com.google.android.gms.internal.ads.B8;

public class s_2 {
    public static final s_2 d = new s_2();
    public final s_2 c = this;

    public Object a(B8 flag) {
        return flag.m();
    }
}
