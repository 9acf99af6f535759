// Stand-in for the consent SDK: consent request parameters.
package B2;

public class b_2 {
    public boolean a;
    public String b;
    public Object c;
}
