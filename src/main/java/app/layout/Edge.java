/*
 * Three edge constants, plus a cached entries list built once from values().
 */
package app.layout;

import kotlin.enums.EnumEntries;

public enum Edge {
    TOP,
    BOTTOM,
    LEFT;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
