// Stand-in for the Google Mobile Ads SDK: the initialisation-status listener.
package s1;

public class K0_2 {
    public K0_2(L0_2 instance) {
    }
}
