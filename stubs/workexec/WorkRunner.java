// Stand-in for WorkManager's WorkerWrapper: the spec, its worker, the worker's future and result.
package workexec;

import logging.Logger;

import model.WorkSpec;

import worklog.WorkResult;

public class WorkRunner {
    public static final String TAG = Logger.tagWithPrefix("WorkRunner");
    public WorkSpec spec;
    public Worker worker;
    public Object innerFuture;
    public WorkResult result;
    public boolean finished;

    public void onWorkFinished() {
        finished = true;
    }
}
