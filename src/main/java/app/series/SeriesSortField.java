/*
 * Names six keys a series list can be sorted by; $ENTRIES holds them as Kotlin EnumEntries.
 */
package app.series;

import kotlin.enums.EnumEntries;


public enum SeriesSortField {

    GENRE, TITLE, SUBTITLE, RANK,PREMIUM,CREATOR_NAME;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
