// Part of a small image loader standing in for Glide: the scale strategies.
package imageops;

public final class ScaleStrategies {
    public static final ScaleStrategy DEFAULT = new ScaleStrategy();
}
