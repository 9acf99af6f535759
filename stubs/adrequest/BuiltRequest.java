// Stand-in for the Google Mobile Ads SDK: a built ad request.
package adrequest;

public class BuiltRequest {
    public final RequestBuilder builder;

    public BuiltRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
