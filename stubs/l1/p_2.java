// Stand-in for the Google Mobile Ads SDK: request configuration (-1 = unset).
package l1;

public class p_2 {
    public int a = -1, b = -1;
}
