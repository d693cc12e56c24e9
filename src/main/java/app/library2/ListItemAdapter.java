package app.library2;

import androidx.recyclerview.widget.w2_2;

import app.series.databinding.SeriesNewEpisodeBinding;
import app.viewholder.HasBinding;

/**
 * Holds a SeriesNewEpisodeBinding and passes the binding's root view to the superclass.
 */
public final class ListItemAdapter extends w2_2 implements HasBinding {
    public final SeriesNewEpisodeBinding state;

    public ListItemAdapter(SeriesNewEpisodeBinding binding) {
        super(binding.root);
        this.state = binding;
    }
}
