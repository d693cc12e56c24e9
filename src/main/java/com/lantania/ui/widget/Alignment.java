/*
 * Three alignment values whose ordinals 0 to 2 AlignmentExpandSwitchMap maps to cases 1 to 3.
 * getEntries returns one list built from values() at class initialization.
 */
package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Alignment {

    // region Fields
    CENTER,
    START,
    END;

    private static final EnumEntries<Alignment> entries = EnumEntriesKt.enumEntries(values());

    Alignment() {}
    // endregion


    // region Other
    public static EnumEntries<Alignment> getEntries() {
        return entries;
    }
    // endregion


}
