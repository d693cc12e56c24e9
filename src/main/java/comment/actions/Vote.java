/*
 * The two vote directions, with entries built once from values().
 */
package comment.actions;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Vote {
    UPVOTE,
    DOWNVOTE;
    private static final EnumEntries<Vote> entries = EnumEntriesKt.enumEntries(values());
}
