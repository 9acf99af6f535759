/*
 * Mutable statics; readers see empty strings until the config assigns them, and tests assign them
 * directly.
 */
package config;

/**
 * Ad ids and promo values, filled from the remote config; empty until it arrives.
 */
public final class AdIds {
    public static String appId = "", rewardedId = "", bannerId = "", interstitialId = "", nativeId = "",
            packageName = "", rateName = "", rateIcon = "";
}
