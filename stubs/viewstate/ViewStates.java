// Stand-in for a fragment operation's final-state helper: the state is a View visibility.
package viewstate;

import android.view.View;

public final class ViewStates {
    public static void apply(Object state, View view) {
        view.setVisibility((Integer) state);
    }
}
