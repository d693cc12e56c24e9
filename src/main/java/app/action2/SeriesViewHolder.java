/*
 * RecyclerView holder for a series card; the binding's root becomes the item view and the binding
 * stays reachable as item.
 */
package app.action2;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholder.HasBinding;
import app.series.databinding.SeriesCardBinding;

public final class SeriesViewHolder extends RecyclerView.ViewHolder implements HasBinding {
    public final SeriesCardBinding item;

    public SeriesViewHolder(SeriesCardBinding binding) {
        super(binding.getRoot());
        this.item = binding;
    }
}
