/*
 * Two comment actions, upvote and reply, with getEntries returning a list built once.
 */
package com.lantania.ui.widget;

public enum CommentVoteAction {
    UPVOTE,
    REPLY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
