// Stand-in for the Google Mobile Ads SDK: a banner view (blank); keeps its unit id, size and request.
package l1;

import android.content.Context;
import android.view.View;

public class k_2 extends View {
    public String adUnitId;
    public g_2 adSize;
    public f_2 request;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
        this.request = request;
    }
}
