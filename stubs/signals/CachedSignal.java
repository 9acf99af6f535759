// Stand-in for the Google Mobile Ads SDK: a cached signal.
package signals;

public class CachedSignal {
    public long expiresAt;
}
