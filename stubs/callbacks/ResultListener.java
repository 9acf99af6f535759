// Stand-in for a one-method result callback.
package callbacks;

public interface ResultListener {
    void onResult(Object result);
}
