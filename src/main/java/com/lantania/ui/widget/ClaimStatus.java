package com.lantania.ui.widget;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Ordinals 0 to 2, in the order NORMAL, CLAIMED, EXPIRED.
 */
public enum ClaimStatus {

    // region Fields
    NORMAL,
    CLAIMED,
    EXPIRED;

    private static final EnumEntries<ClaimStatus> entries = h0_2.u(values());

    ClaimStatus() {}
    // endregion


}
