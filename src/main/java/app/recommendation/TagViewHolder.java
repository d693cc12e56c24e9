/*
 * View holder whose item view is the TagChip target of the given holder, kept for later binding.
 */
package app.recommendation;

import androidx.recyclerview.widget.RecyclerView;

import com.lantania.ui.widget.chip.TagChip;

import app.holder.TaggedHolder;

public final class TagViewHolder extends RecyclerView.ViewHolder {

    public final TaggedHolder binding;

    public TagViewHolder(final TaggedHolder binding) {
        // The cast requires the holder's target to be a TagChip.
        super((TagChip) binding.getTarget());
        this.binding = binding;
    }
}
