// Stand-in for AndroidX AppCompat's delegate start/stop callbacks.
package views;

public interface ViewLifecycleCallbacks {
    void onStartCompat();

    void onStopCompat();
}
