// Stand-in for the consent SDK: a provider.
package consent;

public interface ValueProvider {
    Object get();
}
