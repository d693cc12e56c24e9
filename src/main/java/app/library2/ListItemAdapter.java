/*
 * RecyclerView holder that uses the binding's root as its item view and keeps the
 * SeriesNewEpisodeBinding in state.
 */
package app.library2;

import androidx.recyclerview.widget.RecyclerView;

import app.series.databinding.SeriesNewEpisodeBinding;
import app.viewholder.HasBinding;

public final class ListItemAdapter extends RecyclerView.ViewHolder implements HasBinding {
    public final SeriesNewEpisodeBinding state;

    public ListItemAdapter(SeriesNewEpisodeBinding binding) {
        super(binding.getRoot());
        this.state = binding;
    }
}
