package com.lantania.ui.widget;

/**
 * Comment actions; getEntries returns the entries built once from values().
 */
public enum CommentVoteAction {
    UPVOTE,
    REPLY;

    private static final enums.EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
