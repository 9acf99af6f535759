// Stand-in for the Mobile Ads SDK type; here the remote-config request's response-listener type.
package ads;

public interface AdLoadCallback extends http.ResponseListener {
}
