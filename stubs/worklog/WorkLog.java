// Stand-in for WorkManager's logger access: the logging.Logger.
package worklog;

import logging.Logger;

public final class WorkLog {
    public static Logger get() {
        return Logger.get();
    }
}
