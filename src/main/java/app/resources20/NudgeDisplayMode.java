/*
 * Three ways to display a nudge: show, hide, or hide once; entries lists them.
 */
package app.resources20;

import kotlin.enums.EnumEntries;

public enum NudgeDisplayMode {
    SHOW,
    HIDE,
    HIDE_ONCE;

    private static final EnumEntries entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
