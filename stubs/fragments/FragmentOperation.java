// Stand-in for a FragmentManager special-effects operation: the fragment and the state its view ends in.
package fragments;

public class FragmentOperation {
    public Fragment fragment;
    public Object finalState;
}
