// Stand-in for the Google Mobile Ads SDK: WebView helpers.
package adsupport;

import android.webkit.CookieManager;

public class WebViewHelper {
    /** The cookie manager, or null when WebView is not available. */
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            return null;
        }
    }
}
