package com.lantania.ui.widget;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * How a widget expands. AlignmentExpandSwitchMap maps EXPAND to 1 and DIALOG to 2.
 */
public enum ExpandMode {

    // region Fields
    EXPAND,
    DIALOG;

    private static final EnumEntries<ExpandMode> entries = h0_2.u(values());

    ExpandMode() {
    }

    // endregion


    // region Other
    public static EnumEntries<ExpandMode> getEntries() {
        return entries;
    }
    // endregion


}
