// Stand-in for FragmentManager's special-effects info: records that its effect completed.
package fragments;

public class EffectInfo {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
