// Stand-in for Play services' LifecycleFragment: its lifecycle state and saved bundle.
package lifecycle;

import android.os.Bundle;

public class LifecycleFragmentHost {
    public int state;
    public Bundle savedState;
}
