/*
 * Wraps an episode row binding for a RecyclerView: the binding's root becomes the item view, and
 * the binding itself is kept for later access.
 */
package app.episode;

import androidx.recyclerview.widget.RecyclerView;

import app.series.databinding.EpisodeItemBinding;

/**
 * View holder for an episode row.
 */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final EpisodeItemBinding binding;

    public EpisodeViewHolder(final EpisodeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
