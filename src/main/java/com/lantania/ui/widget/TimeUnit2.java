package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Units from largest to smallest. DateFormatTimeUnitSwitchMap maps YEAR through HOUR to 1 through
 * 4.
 */
public enum TimeUnit2 {

    // region Fields
    YEAR,
    WEEK,
    DAY,
    HOUR;

    private static final EnumEntries<TimeUnit2> entries = EnumEntriesKt.enumEntries(values());

    TimeUnit2() {}
    // endregion


    // region Other
    public static EnumEntries<TimeUnit2> getEntries() {
        return entries;
    }
    // endregion


}
