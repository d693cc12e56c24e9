/*
 * Has the same three states as CheckState, as a separate type with cached entries.
 */
package app.delegate;

import kotlin.enums.EnumEntries;

public enum TriState {
    Yes,
    No,
    NotInitialized;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
