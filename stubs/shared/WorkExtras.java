// Stand-in for WorkManager's WorkerParameters.RuntimeExtras.
package shared;

public class WorkExtras {
}
