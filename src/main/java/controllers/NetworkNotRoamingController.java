/*
 * Constraint for work whose requiredNetworkType is 4, checked against the shared network state.
 * From API 24 it is met only on a connected network that is not roaming. Before API 24 any
 * connected network meets it.
 */
package controllers;

import android.os.Build;

import constraints.NetworkState;

import logging.Logger;

import model.WorkSpec;

import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState state = (NetworkState) obj;
        // Below API 24 the roaming flag is not read, and a debug line is logged on every check.
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", new Throwable[0]);
            return !state.connected;
        } else if (!state.connected || !state.notRoaming) {
            return true;
        } else {
            return false;
        }
    }
}
