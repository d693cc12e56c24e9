package app.layout;

import com.google.common.util.concurrent.h0_2;

import app.enums.EnumEntries;

public enum Edge {
    TOP,
    BOTTOM,
    LEFT;

    /**
     * Built once from values(), which lists the constants in declaration order.
     */
    private static final EnumEntries entries = h0_2.u(values());
}
