/*
 * Three-value state enum with a private Kotlin entries list built from values().
 */
package app.state;


import kotlin.enums.EnumEntries;

public enum ToggleState {
    On, Off, Indeterminate;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
