// Stand-in for the Google Mobile Ads SDK: lite-proto method numbers 1..7 as ordinals 0..6 (else -1).
package protolite;

public class MethodInvocations {
    public static int ordinalOf(int method) {
        return method >= 1 && method <= 7 ? method - 1 : -1;
    }
}
