package com.lantania.ui.widget;

/**
 * Reader color themes; getEntries returns the entries built once from values().
 */
public enum ReaderTheme {
    WHITE,
    SMOG,
    INK,
    DAY_NIGHT;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
