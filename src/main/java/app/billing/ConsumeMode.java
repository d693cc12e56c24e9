package app.billing;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

/**
 * Declaration order fixes the ordinals: BASE is 0, CONSUME is 1.
 */
public enum ConsumeMode {

    BASE,
    CONSUME;

    private static final EnumEntries entries = h0_2.u(values());
}
