package app.series;

import androidx.recyclerview.widget.w2_2;
import app.series2.EpisodeItemBinding;

/**
 * Keeps the binding and hands its root view to the superclass constructor.
 */
public final class SeriesListAdapter extends w2_2 {

    public final EpisodeItemBinding host;

    public SeriesListAdapter(EpisodeItemBinding binding) {
        super(binding.root);
        this.host = binding;
    }

}
