package app.resources20;

import enums.EnumEntries;

/**
 * Three-state display mode. The entries list follows declaration order.
 */
public enum NudgeDisplayMode {
    SHOW,
    HIDE,
    HIDE_ONCE;

    private static final EnumEntries entries;

    static {
        // Built once when the class loads, from values() in declaration order.
        entries = com.google.common.util.concurrent.h0_2.u(values());
    }
}
