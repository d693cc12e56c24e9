package layout;

import enums.EnumEntries;

public enum ScrollDirection {
    Vertical,
    Horizontal,
    Both;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES;

    ScrollDirection() {
    }

    static {
        ScrollDirection[] arr = ScrollDirection.values();
        $ENTRIES = com.google.common.util.concurrent.h0_2.u(arr);
    }
}
