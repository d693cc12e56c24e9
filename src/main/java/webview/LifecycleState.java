package webview;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Declaration order fixes each constant's ordinal and the order values() returns.
 */
public enum LifecycleState {
    INITIAL,
    RESUMED,
    PAUSED,
    DESTROYED;

    LifecycleState() {
    }

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = h0_2.u(values());
    }
}
