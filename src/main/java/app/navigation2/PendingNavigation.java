/*
 * Immutable pairing of an action id with the argument Bundle to send with it.
 */
package app.navigation2;

import android.os.Bundle;

public final class PendingNavigation {
    public final int actionId;
    public final Bundle arguments;

    public PendingNavigation(
        int actionId,
        Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }
}
