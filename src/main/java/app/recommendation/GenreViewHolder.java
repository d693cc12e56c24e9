/*
 * View holder that keeps a genre picker binding and uses its root view as the item view.
 */
package app.recommendation;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.GenrePickerBinding;

public final class GenreViewHolder extends RecyclerView.ViewHolder {

    /**
     * Held so the adapter can reach the bound child views without looking them up again.
     */
    public final GenrePickerBinding binding;

    public GenreViewHolder(final GenrePickerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
