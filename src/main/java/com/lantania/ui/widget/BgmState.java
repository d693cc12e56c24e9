/*
 * Background music toggle with two states, plus a private cached Kotlin entries list.
 */
package com.lantania.ui.widget;

public enum BgmState {
    BGM_ON,
    BGM_OFF;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
