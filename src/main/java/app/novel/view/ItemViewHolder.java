/*
 * View holder for a series info row that keeps its SeriesInfoBinding so binding code can reach the
 * row's views directly.
 */
package app.novel.view;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeriesInfoBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SeriesInfoBinding binding;

    public ItemViewHolder(SeriesInfoBinding seriesInfoBinding) {
        super(seriesInfoBinding.getRoot());
        this.binding = seriesInfoBinding;
    }
}
