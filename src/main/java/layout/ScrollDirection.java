/*
 * Lists three scroll axes: vertical, horizontal or both. The enum builds its EnumEntries list
 * once, when the class initializes.
 */
package layout;

import kotlin.enums.EnumEntries;

public enum ScrollDirection {
    Vertical,
    Horizontal,
    Both;

    private static final EnumEntries $ENTRIES;

    ScrollDirection() {
    }

    static {
        ScrollDirection[] arr = ScrollDirection.values();
        // Built once from values(), in declaration order.
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(arr);
    }
}
