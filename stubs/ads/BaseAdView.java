// Stand-in for the Google Mobile Ads SDK: a banner view (blank); keeps its unit id, size and request.
package ads;

import adrequest.BuiltRequest;
import android.content.Context;
import android.view.View;

public class BaseAdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public BuiltRequest request;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(BuiltRequest request) {
        // Only kept here; the SDK fetches and shows an ad.
        this.request = request;
    }
}
