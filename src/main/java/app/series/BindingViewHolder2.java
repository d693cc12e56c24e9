package app.series;

import androidx.recyclerview.widget.RecyclerView;

import app.collection.ui.SeriesBlurbBinding;

/**
 * Holds a SeriesBlurbBinding, whose rootView becomes the item view.
 */
public final class BindingViewHolder2 extends RecyclerView.ViewHolder {

    public final SeriesBlurbBinding binding;

    public BindingViewHolder2(SeriesBlurbBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
