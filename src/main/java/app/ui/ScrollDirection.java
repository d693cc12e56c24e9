/*
 * Two scroll modes, Normal and UpDown, with a private entries list built once from values().
 */
package app.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ScrollDirection {
    Normal,
    UpDown;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
