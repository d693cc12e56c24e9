package com.lantania.ui.widget;

/**
 * Episode status values; entries are built once from values().
 */
public enum EpisodeStatus {
    NONE,
    READ,
    LOCKED,
    SCHEDULED;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());
}
