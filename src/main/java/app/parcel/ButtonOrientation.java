/*
 * Enum of two orientations, with $ENTRIES holding values() as Kotlin enum entries.
 */
package app.parcel;

public enum ButtonOrientation {
    HORIZONTAL,
    VERTICAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    ButtonOrientation() {
    }
}
