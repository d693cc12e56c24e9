/*
 * Two-way choice between LIKE, with ordinal 0, and UNLIKE.
 */
package app.coroutines;

import kotlin.enums.EnumEntries;

public enum LikeAction {
    LIKE,
    UNLIKE;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
