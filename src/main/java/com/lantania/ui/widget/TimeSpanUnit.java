/*
 * Four span units, YEAR, WEEK, DAY and HOUR, numbered 1 to 4 by DateFormatTimeUnitSwitchMap.
 * getEntries returns a list built once from values().
 */
package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TimeSpanUnit {

    // region Fields
    YEAR,
    WEEK,
    DAY,
    HOUR;

    private static final EnumEntries<TimeSpanUnit> entries = EnumEntriesKt.enumEntries(values());

    TimeSpanUnit() {}
    // endregion


    // region Other
    public static EnumEntries<TimeSpanUnit> getEntries() {
        return entries;
    }
    // endregion


}
