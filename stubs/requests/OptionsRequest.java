// Stand-in for the Google Mobile Ads SDK: an ad request built from options.
package requests;

import adtypes.LoadRequest;
import options.RequestOptions;

public class OptionsRequest extends LoadRequest {
    public OptionsRequest(RequestOptions options) {
        payload = options;
    }
}
