/*
 * Two visibility states, with getEntries returning a Kotlin entries list built once.
 */
package com.lantania.ui.widget;

public enum VisibilityState {
    VISIBLE,
    GONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
