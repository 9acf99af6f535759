// Stand-in for an AndroidX Fragment: only its view is read.
package fragments;

import android.view.View;

public class Fragment {
    public View view;
}
