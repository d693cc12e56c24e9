/*
 * Three claim states, NORMAL, CLAIMED and EXPIRED, with a private EnumEntries list built once from
 * values().
 */
package com.lantania.ui.widget;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ClaimStatus {

    // region Fields
    NORMAL,
    CLAIMED,
    EXPIRED;

    private static final EnumEntries<ClaimStatus> entries = EnumEntriesKt.enumEntries(values());

    ClaimStatus() {}
    // endregion


}
