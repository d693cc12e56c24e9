package app.comments;

import androidx.recyclerview.widget.w2_2;

import app.series.databinding.CommentItemBinding;

/**
 * Keeps the item binding; its root is passed up as the row view.
 */
public final class HistoryViewHolder extends w2_2 {

    public final CommentItemBinding binding;

    public HistoryViewHolder(CommentItemBinding commentItemBinding) {
        super(commentItemBinding.root);
        this.binding = commentItemBinding;
    }

}
