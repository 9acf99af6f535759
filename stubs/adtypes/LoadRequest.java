// Stand-in for the Google Mobile Ads SDK: an ad request.
package adtypes;

public class LoadRequest {
    public Object payload;
}
