// Stand-in for the Google Mobile Ads SDK: the banner AdView.
package ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
