package app.billing;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Declaration order fixes the ordinals, PURCHASED 0 through INITIALIZED 5; reordering changes
 * them.
 */
public enum PurchaseState {

    PURCHASED,
    PENDING,
    LOADING,
    ERROR,
    UNKNOWN,
    INITIALIZED;

    private static final EnumEntries entries = h0_2.u(values());
}
