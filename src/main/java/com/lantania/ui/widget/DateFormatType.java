/*
 * Six date format kinds, numbered 1 to 6 by DateFormatTimeUnitSwitchMap. getEntries returns one
 * EnumEntries list built from values() at class initialization.
 */
package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DateFormatType {

    // region Fields
    MEDIUM_DATE,
    SHORT_DATE,
    LONG_DATE,
    TIME_SPAN,
    EXPIRY_DATE,
    RELEASE_DATE;

    private static final EnumEntries<DateFormatType> entries = EnumEntriesKt.enumEntries(values());

    DateFormatType() {}
    // endregion


    // region Other
    public static EnumEntries<DateFormatType> getEntries() {
        return entries;
    }
    // endregion


}
