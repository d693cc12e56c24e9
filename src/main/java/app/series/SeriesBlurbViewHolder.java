/*
 * RecyclerView holder whose item view is the SeriesBlurbBinding root; it keeps the binding for
 * later view access.
 */
package app.series;

import androidx.recyclerview.widget.RecyclerView;

import app.collection.ui.SeriesBlurbBinding;

public final class SeriesBlurbViewHolder extends RecyclerView.ViewHolder {

    public final SeriesBlurbBinding binding;

    public SeriesBlurbViewHolder(SeriesBlurbBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
