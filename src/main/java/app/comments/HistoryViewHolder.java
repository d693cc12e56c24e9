/*
 * Holds one comment row: the binding's root becomes the item view and the binding stays reachable
 * for filling the row.
 */
package app.comments;

import androidx.recyclerview.widget.RecyclerView;

import app.series.databinding.CommentItemBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so the row's views can be set without looking them up again.
     */
    public final CommentItemBinding binding;

    public HistoryViewHolder(CommentItemBinding commentItemBinding) {
        super(commentItemBinding.getRoot());
        this.binding = commentItemBinding;
    }

}
