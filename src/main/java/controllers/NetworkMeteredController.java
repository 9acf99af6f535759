/*
 * Constraint for work whose requiredNetworkType is 5, checked against the shared network state.
 * From API 26 it is met only on a connected, metered network. Before API 26 any connected network
 * meets it.
 */
package controllers;

import android.os.Build;

import constraints.NetworkState;

import logging.Logger;

import model.WorkSpec;

import trackers.ConstraintTracker;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState state = (NetworkState) obj;
        // Below API 26 the metered flag is not read, and a debug line is logged on every check.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !state.connected;
        } else if (!state.connected || !state.metered) {
            return true;
        } else {
            return false;
        }
    }
}
