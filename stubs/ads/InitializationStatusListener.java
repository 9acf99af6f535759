// Stand-in for the Google Mobile Ads SDK: the initialisation-status listener.
package ads;

public class InitializationStatusListener {
    public InitializationStatusListener(MobileAdsInitializer initializer) {
    }
}
