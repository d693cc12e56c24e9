package comment.actions;

import com.google.common.util.concurrent.Collections2Util;

import kotlin.enums.EnumEntries;

public enum Vote {
    UPVOTE,
    DOWNVOTE;
    /**
     * Built once from values(), so the order follows declaration: UPVOTE, then DOWNVOTE.
     */
    private static final EnumEntries<Vote> entries = Collections2Util.enumEntries(values());
}
