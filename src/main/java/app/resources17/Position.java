/*
 * Enum with two constants, TOP and BOTTOM, plus a Kotlin entries list.
 */
package app.resources17;


import kotlin.enums.EnumEntries;

public enum Position {
    TOP,
    BOTTOM;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
