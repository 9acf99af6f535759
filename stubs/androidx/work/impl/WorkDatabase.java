// Stand-in for WorkManager's Room database: an in-memory work-spec table.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

public class WorkDatabase {
    /**
     * Nothing persists across process restarts, unlike WorkManager's Room-backed database.
     */
    public final WorkSpecDao dao = new WorkSpecDao();

    public WorkSpecDao workSpecDao() {
        return dao;
    }
}
