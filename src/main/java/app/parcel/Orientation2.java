package app.parcel;

/**
 * Declaration order fixes the ordinals that OrientationSwitchMap indexes by.
 */
public enum Orientation2 {
    HORIZONTAL,
    VERTICAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    Orientation2() {
    }
}
