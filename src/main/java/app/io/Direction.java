package app.io;

import com.google.common.util.concurrent.h0_2;

public enum Direction {
    TOP_DOWN, BOTTOM_UP;
    /**
     * Computed once from values() when the enum class initializes.
     */
    private static final ly.a_2 ENTRIES = h0_2.u(values());
}
