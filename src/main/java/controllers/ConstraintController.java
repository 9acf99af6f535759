/*
 * Base for one work constraint. Subclasses decide which work specs need the constraint and whether
 * a tracked state blocks it. This class keeps the matching ids, the last tracker value and the
 * listener to notify. replace rebuilds the id list and registers or unregisters with the shared
 * tracker, which starts tracking when it gets its first listener. updateCallback turns the current
 * value into a met or unmet report.
 */
package controllers;

import constraints.WorkConstraintsCallback;
import constraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;

import logging.Logger;

import model.WorkSpec;

import trackers.ConstraintTracker;

public abstract class ConstraintController {
    /**
     * Holds the tracker state copied in during replace, and stays null until then.
     */
    public Object currentValue;
    public final ConstraintTracker tracker;
    /**
     * Set and cleared by WorkConstraintsTracker.replace. updateCallback casts it to that class.
     */
    public ConstraintListener callback;
    public final ArrayList matchingWorkSpecIds = new ArrayList();

    public ConstraintController(ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object obj);

    public final void replace(Collection collection) {
        this.matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) collection) {
            if (hasConstraint(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.id);
            }
        }
        // When no work matches, the controller unregisters from its tracker.
        if (this.matchingWorkSpecIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // add returns false when the controller is already registered, so the state copy
                // and immediate report happen only on first registration. The first listener
                // overall also sets the initial state and starts tracking.
                if (constraintTracker.listeners.add(this)) {
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        String simpleName = constraintTracker.getClass().getSimpleName();
                        Logger logger = Logger.get();
                        String tag = ConstraintTracker.TAG;
                        StringBuilder sb = new StringBuilder();
                        sb.append(simpleName);
                        sb.append(": initial state = ");
                        sb.append(constraintTracker.currentState);
                        logger.debug(tag, sb.toString());
                        constraintTracker.startTracking();
                    }
                    this.currentValue = constraintTracker.currentState;
                    updateCallback(this.callback, this.currentValue);
                }
            }
        }
        // Reports again on every path. With an empty list or a null callback it does nothing.
        updateCallback(this.callback, this.currentValue);
    }

    /**
     * Does nothing without ids or a listener. A non-null, unconstrained value checks each id
     * against all controllers and reports the ids that pass as met; that list may be empty. A null
     * or constrained value reports every matching id as not met. Example: ids [a, b], value
     * unconstrained, b blocked elsewhere, so the met list is [a].
     */
    public final void updateCallback(ConstraintListener listener, Object obj) {
        if (!this.matchingWorkSpecIds.isEmpty() && listener != null) {
            if (obj != null && !isConstrained(obj)) {
                ArrayList arrayList = this.matchingWorkSpecIds;
                WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) listener;
                // areAllConstraintsMet takes this same lock again. Java monitors are reentrant, so
                // it does not block.
                synchronized (constraintsTracker.lock) {
                    ArrayList metIds = new ArrayList();
                    for (String str : (ArrayList<String>) arrayList) {
                        if (constraintsTracker.areAllConstraintsMet(str)) {
                            Logger logger = Logger.get();
                            String tag = WorkConstraintsTracker.TAG;
                            StringBuilder sb = new StringBuilder();
                            sb.append("Constraints met for ");
                            sb.append(str);
                            logger.debug(tag, sb.toString());
                            metIds.add(str);
                        }
                    }
                    WorkConstraintsCallback workCallback = constraintsTracker.listener;
                    if (workCallback != null) {
                        workCallback.onAllConstraintsMet(metIds);
                    }
                }
                return;
            }
            ((WorkConstraintsTracker) listener).onConstraintNotMet(this.matchingWorkSpecIds);
        }
    }
}
