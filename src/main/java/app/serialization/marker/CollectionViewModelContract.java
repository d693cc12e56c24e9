/*
 * Three constants; $ENTRIES caches them as an EnumEntries list in declaration order.
 */
package app.serialization.marker;


import kotlin.enums.EnumEntries;

public enum CollectionViewModelContract {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
