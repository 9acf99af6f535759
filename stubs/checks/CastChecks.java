// Stand-in for the shrinker's check on a type with no instances: accepts only null.
package checks;

public final class CastChecks {
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException("Unexpected " + value.getClass().getName());
        }
    }
}
