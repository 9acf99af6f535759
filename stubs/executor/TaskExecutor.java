// Stand-in for WorkManager's TaskExecutor (only passed through here).
package executor;

public interface TaskExecutor {
}
