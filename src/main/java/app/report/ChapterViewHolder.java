/*
 * RecyclerView holder for a title binding; the binding's root becomes the item view and the
 * binding stays reachable as item.
 */
package app.report;

import androidx.recyclerview.widget.RecyclerView;

import app.collection.ui.TitleBinding;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {
    public final TitleBinding item;

    public ChapterViewHolder(TitleBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
