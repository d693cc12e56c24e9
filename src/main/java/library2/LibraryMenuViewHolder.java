/*
 * Keeps a LibraryMenuBinding and uses the binding's root view as the holder's item view.
 */
package library2;

import androidx.recyclerview.widget.RecyclerView;

import app.series.databinding.LibraryMenuBinding;

/**
 * ViewHolder to handle view binding
 */
public final class LibraryMenuViewHolder extends RecyclerView.ViewHolder {
    public final LibraryMenuBinding binding;

    public LibraryMenuViewHolder(LibraryMenuBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
