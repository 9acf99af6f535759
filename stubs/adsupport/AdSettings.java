// Stand-in for the Google Mobile Ads SDK: SDK settings.
package adsupport;

public class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public boolean enabled;
    }
}
