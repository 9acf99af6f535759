// Stand-in for the Google Mobile Ads SDK: an ad request.
package l1;

public class f_2 {
    public f_2(e_2 builder) {
    }
}
