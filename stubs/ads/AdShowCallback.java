// Stand-in for the Mobile Ads SDK type; here the remote-config request's error-listener type.
package ads;

public interface AdShowCallback {
}
