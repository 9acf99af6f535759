// Part of a small image loader standing in for Glide: a scale strategy (only named, never applied).
package imageops;

public final class ScaleStrategy {
}
