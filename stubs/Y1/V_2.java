// Stand-in for the consent SDK: provider of the ConsentState.
package Y1;

public interface V_2 {
    Object a();
}
