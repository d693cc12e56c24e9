/*
 * Tells a RecyclerView differ how to compare CommentHistory entries, with identity by id and
 * contents by equals. INSTANCE is one shared instance built in the static block.
 */
package app.comments;

import androidx.recyclerview.widget.DiffUtil;

import com.lantania.model.library.CommentHistory;

public final class CommentHistoryDiffCallback extends DiffUtil.ItemCallback {
    public static final CommentHistoryDiffCallback INSTANCE;

    static {
        CommentHistoryDiffCallback commentHistoryDiffCallback = new CommentHistoryDiffCallback();
        INSTANCE = commentHistoryDiffCallback;
    }

    public CommentHistoryDiffCallback() {
    }

    // Same contents: the whole history entry is equal.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((CommentHistory) oldItem).equals((CommentHistory) newItem);
    }

    // Same item: the ids match.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        long firstId = ((CommentHistory) oldItem).getId();
        long secondId = ((CommentHistory) newItem).getId();
        // Two entries with the same id but other differing fields count as the same item, so
        // areContentsTheSame then decides whether the row is rebound.
        return firstId == secondId ? true : false;
    }
}
