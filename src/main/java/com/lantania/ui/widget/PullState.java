/*
 * Stages of a pull gesture: idle, pulling, ready or cancelled.
 */
package com.lantania.ui.widget;

public enum PullState {
    IDLE,
    PULLING,
    READY,
    CANCELLED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
