// Stand-in for the Google Mobile Ads SDK: request options.
package options;

public class RequestOptions {
    public RequestOptions(int type, int flags) {
    }
}
