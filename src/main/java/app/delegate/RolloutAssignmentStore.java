/*
 * Keeps a bounded list of rollout assignments behind one lock. Replacing clears the list and then
 * copies in at most maxEntries items, logging a warning when more arrive. Reads return an
 * unmodifiable snapshot copy.
 */
package app.delegate;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignmentStore {
    public int maxEntries;
    public ArrayList rolloutsAssignmentList;

    public final synchronized List getAssignments() {
        return Collections.unmodifiableList(new ArrayList(this.rolloutsAssignmentList));
    }

    public final synchronized boolean replaceAssignments(List list) {
        this.rolloutsAssignmentList.clear();
        if (list.size() <= this.maxEntries) {
            return this.rolloutsAssignmentList.addAll(list);
        }
        Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + maxEntries, null);
        // For example, 7 items with maxEntries 5 keep only the first 5.
        return this.rolloutsAssignmentList.addAll(list.subList(0, this.maxEntries));
    }
}
