package library;

import androidx.recyclerview.widget.w2_2;

import app.series.databinding.SeriesTicketBinding;

/**
 * Keeps the binding so the holder can reach its views after construction.
 */
public final class BoundViewHolder extends w2_2 {
    public final SeriesTicketBinding binding;

    public BoundViewHolder(SeriesTicketBinding seriesTicketBinding) {
        super(seriesTicketBinding.e);
        this.binding = seriesTicketBinding;
    }
}
