package library2;

import androidx.recyclerview.widget.w2_2;

import app.series.databinding.LibraryMenuBinding;

/**
 * ViewHolder to handle view binding
 */
public final class LibraryMenuViewHolder extends w2_2 {
    public final LibraryMenuBinding binding;

    public LibraryMenuViewHolder(LibraryMenuBinding binding) {
        // The item view is the binding's root, so holder and binding share one view.
        super(binding.root);
        this.binding = binding;
    }
}
