// Stand-in for WorkManager's foreground dispatcher: the specs it tracks and their constraints tracker.
package foreground;

import constraints.WorkConstraintsTracker;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import model.WorkSpec;

public class ForegroundDispatcher {
    public final Object lock = new Object();
    public final Map<String, WorkSpec> specsById = new HashMap<>();
    public final Set<WorkSpec> trackedSpecs = new LinkedHashSet<>();
    public WorkConstraintsTracker tracker;
}
