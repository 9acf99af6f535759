// Stand-in for the Google Mobile Ads SDK: an ad request builder.
package adrequest;

import android.os.Bundle;

public class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder(int type) {
    }

    public RequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
