/*
 * Defines three load states; entries lists them in declaration order, LOADING first.
 */
package app.zaltanix;

import kotlin.enums.EnumEntries;

public enum LoadState {
    LOADING,
    LOADED,
    ERROR;

    private static final EnumEntries entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
