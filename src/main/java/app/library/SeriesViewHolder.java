/*
 * Recycler view holder that keeps the series item binding and uses the binding's root view as the
 * item view.
 */
package app.library;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.HasBinding;
import app.series.databinding.SeriesItemBinding;

public final class SeriesViewHolder extends RecyclerView.ViewHolder implements HasBinding {
    public final SeriesItemBinding data;

    public SeriesViewHolder(SeriesItemBinding data) {
        super(data.getRoot());
        this.data = data;
    }
}
