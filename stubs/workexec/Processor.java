// Stand-in for WorkManager's Processor: records the ids it is asked to start.
package workexec;

import java.util.ArrayList;
import java.util.List;

import shared.WorkExtras;

public class Processor {
    public final List<String> startedIds = new ArrayList<>();

    public boolean startWork(String id, WorkExtras extras) {
        // Always true, even for an id already started, while WorkManager returns false then.
        return startedIds.add(id);
    }
}
