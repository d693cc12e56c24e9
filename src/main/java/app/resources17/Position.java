package app.resources17;

import com.google.common.util.concurrent.h0_2;

import enums.EnumEntries;

public enum Position {
    TOP,
    BOTTOM;

    /**
     * Built once from values() when the enum class initializes.
     */
    private static final EnumEntries $ENTRIES = h0_2.u(values());
}
