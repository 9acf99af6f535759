// Stand-in for FragmentManager's special-effects controller (only cast here).
package fragments;

public class EffectsController {
}
