// Stand-in for Kotlin's Intrinsics parameter check.
package checks;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the calling method.
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
