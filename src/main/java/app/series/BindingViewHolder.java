/*
 * RecyclerView holder that uses a SeriesInfoBinding's root as its item view and keeps the binding
 * for later updates.
 */
package app.series;

import androidx.recyclerview.widget.RecyclerView;
import app.collection.ui.SeriesInfoBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final SeriesInfoBinding binding;

    public BindingViewHolder(SeriesInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
