/*
 * Two modes, EXPAND and DIALOG, which AlignmentExpandSwitchMap numbers 1 and 2. getEntries returns
 * a list built once from values().
 */
package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ExpandMode {

    // region Fields
    EXPAND,
    DIALOG;

    private static final EnumEntries<ExpandMode> entries = EnumEntriesKt.enumEntries(values());

    ExpandMode() {
    }

    // endregion


    // region Other
    public static EnumEntries<ExpandMode> getEntries() {
        return entries;
    }
    // endregion


}
