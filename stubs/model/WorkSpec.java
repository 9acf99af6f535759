// Stand-in for WorkManager's WorkSpec: a work id, its worker class and its constraints.
package model;

public class WorkSpec {
    public String id;
    public String workerClassName;
    public Constraints constraints;

    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    // True when the constraints differ from the defaults.
    public boolean hasConstraints() {
        Constraints c = constraints;
        return c.requiresCharging || c.requiresBatteryNotLow || c.requiresStorageNotLow || c.requiredNetworkType != 1;
    }
}
