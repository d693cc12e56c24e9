/*
 * Six recorder states from ShutDown to PendingWork; kind 0 of z1_2 checks for ShutDown.
 */
package androidx.compose.runtime;

import enums.EntryList;

public enum y1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    private static final EntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
