package com.lantania.ui.widget;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * CENTER, START and END hold ordinals 0, 1 and 2, which the switch tables index.
 */
public enum Alignment {

    // region Fields
    CENTER,
    START,
    END;

    private static final EnumEntries<Alignment> entries = h0_2.u(values());

    Alignment() {}
    // endregion


    // region Other
    public static EnumEntries<Alignment> getEntries() {
        return entries;
    }
    // endregion


}
