package com.lantania.ui.widget;

/**
 * Pull gesture states; entries are built once from values().
 */
public enum PullState {
    IDLE,
    PULLING,
    READY,
    CANCELLED;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());
}
