// Stand-in for WorkManager's ConstraintTracker: one device state, reported to its listening controllers on change.
package trackers;

import android.content.Context;

import controllers.ConstraintController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import logging.Logger;

public abstract class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Object lock = new Object();
    public final Set listeners = new LinkedHashSet();
    public Object currentState;
    public final Context appContext;

    public ConstraintTracker(Context appContext) {
        this.appContext = appContext;
    }

    public abstract Object getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    // Tracking stops when the last listener goes.
    public void removeListener(ConstraintController controller) {
        synchronized (lock) {
            if (listeners.remove(controller) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(Object state) {
        synchronized (lock) {
            if (Objects.equals(currentState, state)) {
                return;
            }
            currentState = state;
            // Calls listeners at once inside the lock, unlike WorkManager, which posts them to its
            // main-thread executor.
            for (Object listener : new ArrayList(listeners)) {
                ConstraintController controller = (ConstraintController) listener;
                controller.currentValue = state;
                controller.updateCallback(controller.callback, state);
            }
        }
    }
}
