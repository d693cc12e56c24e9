/*
 * Reading status of an episode: none, read, locked or scheduled.
 */
package com.lantania.ui.widget;

public enum EpisodeStatus {
    NONE,
    READ,
    LOCKED,
    SCHEDULED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
