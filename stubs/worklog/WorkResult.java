// Stand-in for WorkManager's ListenableWorker.Result.
package worklog;

public class WorkResult {
}
