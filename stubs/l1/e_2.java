// Stand-in for the Google Mobile Ads SDK: an ad request builder.
package l1;

public class e_2 {
    public e_2(int type) {
    }
}
