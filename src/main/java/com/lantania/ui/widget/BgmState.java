package com.lantania.ui.widget;

/**
 * Background music on or off; entries are built once from values().
 */
public enum BgmState {
    BGM_ON,
    BGM_OFF;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());
}
