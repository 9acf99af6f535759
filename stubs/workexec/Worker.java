// Stand-in for WorkManager's ListenableWorker: startWork() returns the future of its result.
package workexec;

public interface Worker {
    Object startWork();
}
