// Stand-in for the Google Mobile Ads SDK: the request-configuration parcel.
package ads;

public class RequestConfigurationParcel {
    public RequestConfigurationParcel(RequestConfiguration configuration) {
    }
}
