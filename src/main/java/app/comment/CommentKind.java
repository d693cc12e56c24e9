package app.comment;

import kotlin.enums.EnumEntries;

/**
 * Comment or reply. Switch code reaches these through CommentKindMapping by ordinal.
 */
public enum CommentKind {
    COMMENT,
    REPLY;

    private static final EnumEntries<CommentKind> $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());
}
