/*
 * Two thumbnail sizes; $ENTRIES holds NORMAL and BIG, in order, as Kotlin EnumEntries.
 */
package app.series;

import kotlin.enums.EnumEntries;


public enum ThumbnailSize {

    NORMAL, BIG;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
