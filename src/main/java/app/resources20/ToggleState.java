/*
 * Two-value show or hide state, which barStateData uses for the bars' visibility; entries lists
 * both values.
 */
package app.resources20;

import kotlin.enums.EnumEntries;

public enum ToggleState {
    SHOW,
    HIDE;

    private static final EnumEntries entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
