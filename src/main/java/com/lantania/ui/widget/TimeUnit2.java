package com.lantania.ui.widget;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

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

    private static final EnumEntries<TimeUnit2> entries = h0_2.u(values());

    TimeUnit2() {}
    // endregion


    // region Other
    public static EnumEntries<TimeUnit2> getEntries() {
        return entries;
    }
    // endregion


}
