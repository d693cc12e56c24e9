/*
 * Carries one relationship-validation result (relation, origin URI, outcome flag and extras) from
 * CustomTabsCallbackStub code 6 to the main thread, where run passes them in the same order to the
 * listener.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

/**
 * Runnable task to forward relationship validation results from a {@link CustomTabsCallbackStub}
 */
public final class RelationshipValidationRunnable implements Runnable {
    public final CustomTabsCallbackStub callback;
    public final int relation;
    public final Uri origin;
    /**
     * Decoded by the stub from an int; nonzero means true.
     */
    public final boolean result;
    public final Bundle extras;

    public RelationshipValidationRunnable(CustomTabsCallbackStub callback, int relation, Uri origin, boolean result, Bundle extras) {
        this.callback = callback;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public final void run() {
        callback.callback.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
