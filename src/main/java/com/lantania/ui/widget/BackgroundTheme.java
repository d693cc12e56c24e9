package com.lantania.ui.widget;

/**
 * Background theme choices; getEntries returns the entries built once from values().
 */
public enum BackgroundTheme {
    DAYNIGHT,
    WHITE,
    DARK;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
