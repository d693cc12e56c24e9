/*
 * RecyclerView view holder that keeps an EpisodeItemBinding and uses the binding's root as its
 * item view.
 */
package app.series;

import androidx.recyclerview.widget.RecyclerView;
import app.series2.EpisodeItemBinding;

public final class SeriesListAdapter extends RecyclerView.ViewHolder {

    public final EpisodeItemBinding host;

    public SeriesListAdapter(EpisodeItemBinding binding) {
        super(binding.getRoot());
        this.host = binding;
    }

}
