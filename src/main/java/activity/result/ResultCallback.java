/*
 * Single-method receiver for a result object, so a lambda or method reference can serve as one.
 */
package activity.result;

public interface ResultCallback {
    void onResult(Object result);
}
