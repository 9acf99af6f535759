// Stand-in for WorkManager's ExecutionListener.
package workexec;

public interface ExecutionCallback {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
