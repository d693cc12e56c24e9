/*
 * Engagement categories, each with a private cached Kotlin entries list.
 */
package com.lantania.ui.widget;

public enum EngagementType {
    LIKE,
    VIEW,
    SUBSCRIBE,
    SUPPORTER;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
