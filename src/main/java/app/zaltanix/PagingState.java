/*
 * Defines five paging states. entries lists them in declaration order, and their ordinals 0 to 4
 * index PagingStateSwitchMap.
 */
package app.zaltanix;

import kotlin.enums.EnumEntries;

public enum PagingState {
    LOADING,
    LOADED,
    ERROR,
    ERROR_NO_MORE_DATA,
    ERROR_MORE_LOAD_RUNNING;

    private static final EnumEntries entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
