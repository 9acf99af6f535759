// Stand-in for AndroidX's ViewGroupUtils.
package transition;

import android.view.ViewGroup;

public final class GroupLayoutHelper {
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        // ViewGroup.suppressLayout exists only from API 29, while AndroidX uses another path below
        // that.
        group.suppressLayout(suppress);
    }
}
