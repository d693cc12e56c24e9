package app.episode;

import androidx.recyclerview.widget.RecyclerView;

import app.series.databinding.DownloadedEpisodeItemBinding;

/**
 * View holder for an episode row.
 */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so callers reach the row's views through the holder.
     */
    public final DownloadedEpisodeItemBinding binding;

    public EpisodeViewHolder(final DownloadedEpisodeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
