// Stand-in for the Google Mobile Ads SDK: the SDK's shared services.
package adcore;

import adprefs.ErrorLog;
import adsupport.WebViewHelper;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final Reporter errorReporter = new Reporter();
    public final Object clock = new Object();
    public final WebViewHelper webViewHelper = new WebViewHelper();

    public static class Reporter {
        public void report(String where, Throwable t) {
            ErrorLog.log(where, t);
        }
    }
}
