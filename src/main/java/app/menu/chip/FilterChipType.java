/*
 * Enumerates the three kinds of filter chip: series, sale and creator.
 */
package app.menu.chip;

import kotlin.enums.EnumEntries;

public enum FilterChipType {
    SERIES_TYPE,
    SALE_TYPE,
    CREATOR_TYPE;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
