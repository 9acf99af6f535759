/*
 * Holds config strings as mutable statics shared across the app and declares the three show events
 * that subclasses must handle.
 */
package callbacks;

/**
 * Ad show callback. The static fields hold ids and links set from the remote config.
 */
public abstract class ContentCallback {
    /**
     * Readers see empty strings until these are set.
     */
    public static String appOpenUnitId = "", consentResetKey = "", linkUrl = "";

    public abstract void onAdClosed();

    public abstract void onShowFailed();

    public abstract void onAdShown();
}
