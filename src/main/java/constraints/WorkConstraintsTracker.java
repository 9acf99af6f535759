/*
 * Combines seven constraint controllers into one answer per work id and reports changes to a
 * WorkConstraintsCallback. replace hands the current work list to every controller. Each
 * controller registers with its tracker and reports back through updateCallback, which checks the
 * affected ids against all controllers and forwards the ids that are met or not met. One lock
 * guards the controllers and the callback, and reset unregisters each controller that still holds
 * ids.
 */
package constraints;

import android.content.Context;

import controllers.ConstraintController;
import controllers.ConstraintListener;
import controllers.GenericConstraintController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;

import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;

import logging.Logger;

import trackers.Trackers;

public final class WorkConstraintsTracker implements ConstraintListener {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    /**
     * May be null, in which case met and unmet reports are dropped.
     */
    public final WorkConstraintsCallback listener;
    public final ConstraintController[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        Context applicationContext = context.getApplicationContext();
        this.listener = callback;
        // The order is generic kinds 0, 1, 4, 2 and 3, then not-roaming, then metered. The first
        // three read the charging, battery-not-low and storage-not-low trackers. The last four
        // share the network state tracker.
        this.controllers = new ConstraintController[]{new GenericConstraintController(applicationContext, taskExecutor, 0), new GenericConstraintController(applicationContext, taskExecutor, 1), new GenericConstraintController(applicationContext, taskExecutor, 4), new GenericConstraintController(applicationContext, taskExecutor, 2), new GenericConstraintController(applicationContext, taskExecutor, 3), new NetworkNotRoamingController(Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker), new NetworkMeteredController(Trackers.getInstance(applicationContext, taskExecutor).networkStateTracker)};
        this.lock = new Object();
    }

    /**
     * An id is blocked by the first controller whose current value is non-null, is constrained and
     * lists that id. A null value blocks nothing. Example: charging reads false and lists "w1", so
     * "w1" returns false even when the network is fine.
     */
    public final boolean areAllConstraintsMet(String str) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                Object obj = controller.currentValue;
                if (obj != null && controller.isConstrained(obj) && controller.matchingWorkSpecIds.contains(str)) {
                    String simpleName = controller.getClass().getSimpleName();
                    Logger logger = Logger.get();
                    String tag = TAG;
                    StringBuilder sb = new StringBuilder("Work ");
                    sb.append(str);
                    sb.append(" constrained by ");
                    sb.append(simpleName);
                    logger.debug(tag, sb.toString());
                    return false;
                }
            }
            return true;
        }
    }

    public final void onConstraintNotMet(ArrayList arrayList) {
        synchronized (this.lock) {
            WorkConstraintsCallback callback = this.listener;
            if (callback != null) {
                callback.onAllConstraintsNotMet(arrayList);
            }
        }
    }

    /**
     * Works in three passes: detach every callback, swap the id lists, then reattach and report.
     * During pass two each controller's replace sees a null callback and stays silent, so no
     * report is built from a mix of new and old lists.
     */
    public final void replace(Collection collection) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (ConstraintController controller : this.controllers) {
                controller.replace(collection);
            }
            for (ConstraintController controller : this.controllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Controllers with empty lists are skipped. Their callback fields are left as they are.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                if (!controller.matchingWorkSpecIds.isEmpty()) {
                    controller.matchingWorkSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
