package app.library;

import androidx.recyclerview.widget.w2_2;

import app.adapter.HasBinding;
import app.series.databinding.SeriesItemBinding;

/**
 * Built from the binding's root, so the holder's view and binding stay paired.
 */
public final class SeriesViewHolder extends w2_2 implements HasBinding {
    public final SeriesItemBinding data;

    public SeriesViewHolder(SeriesItemBinding data) {
        super(data.root);
        this.data = data;
    }
}
