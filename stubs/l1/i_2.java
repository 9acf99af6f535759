// Stand-in for the Google Mobile Ads SDK: the banner AdView.
package l1;

import android.content.Context;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
