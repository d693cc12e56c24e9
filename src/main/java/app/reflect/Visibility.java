/*
 * Lists four visibility levels, from PUBLIC to PRIVATE, as returned by CallableInfo.getVisibility;
 * the entries are also held in a list built from values().
 */
package app.reflect;


import kotlin.enums.EnumEntries;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries<Visibility> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private Visibility() {
    }
}
