// Stand-in for WorkManager's WorkSpecDao: specs by id in memory.
package androidx.work.impl.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.WorkSpec;

public class WorkSpecDao {
    public final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();

    public WorkSpec getWorkSpec(String id) {
        // Reads the in-memory map, whereas WorkManager's DAO queries its SQLite database.
        return specs.get(id);
    }
}
