/*
 * Enumerates three check states, with their entries cached once for iteration.
 */
package app.delegate;

import kotlin.enums.EnumEntries;

public enum CheckState {
    Yes,
    No,
    NotInitialized;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
