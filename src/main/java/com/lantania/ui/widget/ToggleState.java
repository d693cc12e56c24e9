package com.lantania.ui.widget;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Toggle states. DISABLE is a third value alongside ON and OFF.
 */
public enum ToggleState {

    // region Fields
    ON,
    OFF,
    DISABLE;

    private static final EnumEntries<ToggleState> entries = h0_2.u(values());

    ToggleState() {
    }

    // endregion


}
