// Stand-in for the Google Mobile Ads SDK: an ad load error.
package adtypes;

public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
