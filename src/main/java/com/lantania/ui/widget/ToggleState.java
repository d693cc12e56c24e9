/*
 * Three toggle states, ON, OFF and DISABLE, with a private EnumEntries list built once from
 * values().
 */
package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ToggleState {

    // region Fields
    ON,
    OFF,
    DISABLE;

    private static final EnumEntries<ToggleState> entries = EnumEntriesKt.enumEntries(values());

    ToggleState() {
    }

    // endregion


}
