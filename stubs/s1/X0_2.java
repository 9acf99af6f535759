// Stand-in for the Google Mobile Ads SDK: the request-configuration parcel.
package s1;

import l1.p_2;

public class X0_2 {
    public X0_2(p_2 configuration) {
    }
}
