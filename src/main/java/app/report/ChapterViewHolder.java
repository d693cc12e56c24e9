package app.report;

import androidx.recyclerview.widget.w2_2;

import app.collection.ui.TitleBinding;

/**
 * Row holder whose item view is the root of the title binding.
 */
public final class ChapterViewHolder extends w2_2 {
    public final TitleBinding item;

    public ChapterViewHolder(TitleBinding item) {
        super(item.getRoot());
        this.item = item;
    }
}
