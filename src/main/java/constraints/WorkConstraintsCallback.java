/*
 * Receives batches of work spec ids; the dispatch test's callback records a met batch as met[w].
 */
package constraints;

import java.util.List;

/**
 * Told which work ids now have all their constraints met, or no longer do.
 */
public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
