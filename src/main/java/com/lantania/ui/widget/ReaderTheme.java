/*
 * Four reader colour themes, with getEntries returning a Kotlin entries list built once from
 * values().
 */
package com.lantania.ui.widget;

public enum ReaderTheme {
    WHITE,
    SMOG,
    INK,
    DAY_NIGHT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
