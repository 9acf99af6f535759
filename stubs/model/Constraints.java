// Stand-in for WorkManager's Constraints: what a work spec needs before it runs (network type 1 = not required).
package model;

public class Constraints {
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public int requiredNetworkType = 1;
}
