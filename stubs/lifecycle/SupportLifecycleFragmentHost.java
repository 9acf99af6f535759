// Stand-in for Play services' SupportLifecycleFragment: its lifecycle state and saved bundle.
package lifecycle;

import android.os.Bundle;

public class SupportLifecycleFragmentHost {
    public int state;
    public Bundle savedState;
}
