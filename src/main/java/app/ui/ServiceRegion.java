/*
 * Two service regions, Korea and Global, with a private entries list built once from values().
 */
package app.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ServiceRegion {
    Korea,
    Global;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
