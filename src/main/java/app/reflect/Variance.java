package app.reflect;

import com.google.common.util.concurrent.h0_2;

import kotlin.enums.EnumEntries;

/**
 * Three variance kinds, INVARIANT, IN and OUT, whose ordinals follow this order.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries<Variance> $ENTRIES = h0_2.u(values());

    private Variance() {
    }
}
