package com.lantania.ui.widget;

/**
 * Two visibility states; getEntries returns the entries built once from values().
 */
public enum VisibilityState {
    VISIBLE,
    GONE;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
