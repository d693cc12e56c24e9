/*
 * Two kinds of comment entry: a top-level comment or a reply.
 */
package app.comment;

import kotlin.enums.EnumEntries;

public enum CommentKind {
    COMMENT,
    REPLY;

    private static final EnumEntries<CommentKind> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
