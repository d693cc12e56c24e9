/*
 * Three background themes, with getEntries returning one Kotlin EnumEntries list built once from
 * values().
 */
package com.lantania.ui.widget;

public enum BackgroundTheme {
    DAYNIGHT,
    WHITE,
    DARK;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
