package controllers;

/**
 * What a constraint controller reports to (the WorkConstraintsTracker).
 */
public interface ConstraintListener {
}
