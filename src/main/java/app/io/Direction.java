/*
 * Two-constant enum whose entries are cached through Kotlin's enumEntries.
 */
package app.io;

public enum Direction {
    TOP_DOWN, BOTTOM_UP;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
