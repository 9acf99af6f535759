/*
 * Checks one of five constraints selected by kind: 0 charging, 1 battery not low, 4 storage not
 * low, and 2 and 3 two network conditions. The kind selects both the tracker in the constructor
 * and the branch taken in hasConstraint and isConstrained. Network kinds receive a NetworkState
 * and the others receive a Boolean.
 */
package controllers;

import android.content.Context;
import android.os.Build;

import constraints.NetworkState;

import executor.TaskExecutor;

import model.WorkSpec;

import trackers.ConstraintTracker;
import trackers.Trackers;

public final class GenericConstraintController extends ConstraintController {

    @Override
    public final boolean hasConstraint(WorkSpec parameters) {
        // Kind 2 matches requiredNetworkType 2. Kind 3 matches 3, and also 6 from API 30. Kind 4
        // and any unknown kind fall through to the storage flag.
        switch (this.kind) {
            case 0: {
                return parameters.constraints.requiresCharging;
            }
            case 1: {
                return parameters.constraints.requiresBatteryNotLow;
            }
            case 2: {
                return parameters.constraints.requiredNetworkType == 2;
            }
            case 3: {
                int parameterCode = parameters.constraints.requiredNetworkType;
                if (parameterCode != 3) {
                    if (Build.VERSION.SDK_INT >= 30 && parameterCode == 6) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }
            default: {
                return parameters.constraints.requiresStorageNotLow;
            }
        }
    }

    @Override
    public final boolean isConstrained(Object state) {
        switch (this.kind) {
            case 2:
            case 3: {
                return isNetworkConstrained((NetworkState) state);
            }
            case 0:
            case 1:
            default: {
                return isFlagConstrained((Boolean) state);
            }
        }
    }

    // Which constraint this controller checks
    public final int kind;

    // Picks the tracker for the kind before the super constructor runs
    private static ConstraintTracker createTracker(Context context, TaskExecutor taskExecutor, int kind) {
        switch (kind) {
            case 1: {
                return Trackers.getInstance(context, taskExecutor).batteryNotLowTracker;
            }
            case 2: {
                return Trackers.getInstance(context, taskExecutor).networkStateTracker;
            }
            case 3: {
                return Trackers.getInstance(context, taskExecutor).networkStateTracker;
            }
            case 4: {
                return Trackers.getInstance(context, taskExecutor).storageNotLowTracker;
            }
            case 0: {
                return Trackers.getInstance(context, taskExecutor).batteryChargingTracker;
            }
        }
        // Any kind outside 0 to 4 falls back to the charging tracker.
        return Trackers.getInstance(context, taskExecutor).batteryChargingTracker;
    }

    /**
     * The tracker has to exist before super() runs, so it comes from a static helper that takes
     * kind as a parameter. The kind field is set only afterwards.
     */
    public GenericConstraintController(Context context, TaskExecutor taskExecutor, int kind) {
        super(createTracker(context, taskExecutor, kind));

        this.kind = kind;
    }

    /**
     * Kind 2 requires a connected network that, from API 26, is also validated. Kind 3 and other
     * kinds fall through and require a network that is connected and not metered. Example: a
     * connected, metered network gives true for kind 3.
     */
    public final boolean isNetworkConstrained(NetworkState state) {
        switch (this.kind) {
            case 2: {
                if (Build.VERSION.SDK_INT >= 26) {
                    return !(state.connected && state.validated);
                } else {
                    return !state.connected;
                }
            }
            case 3: {
            }
            default: {
                return !(state.connected && !state.metered);
            }
        }
    }

    /**
     * Every kind uses the same rule: a false flag blocks. For example, charging false means the
     * constraint is not met.
     */
    public final boolean isFlagConstrained(Boolean state) {
        switch (this.kind) {
            case 1: {
            }
            case 0: {
            }
            default: {
                return !state.booleanValue();
            }
        }
    }
}
