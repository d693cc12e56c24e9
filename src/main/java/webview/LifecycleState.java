/*
 * Four states in declaration order, INITIAL, RESUMED, PAUSED and DESTROYED; $ENTRIES exposes them
 * as Kotlin EnumEntries.
 */
package webview;


import kotlin.enums.EnumEntries;

public enum LifecycleState {
    INITIAL,
    RESUMED,
    PAUSED,
    DESTROYED;

    LifecycleState() {
    }

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
