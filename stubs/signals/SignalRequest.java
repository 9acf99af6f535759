// Stand-in for the Google Mobile Ads SDK: a signal request.
package signals;

import android.content.Context;
import android.webkit.WebView;

public class SignalRequest {
    public Context context;
    public WebView webView;
}
