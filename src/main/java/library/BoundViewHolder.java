/*
 * A RecyclerView holder whose item view is the root of a SeriesTicketBinding; the binding is kept
 * so binding code can reach the inflated views.
 */
package library;

import androidx.recyclerview.widget.RecyclerView;

import app.series.databinding.SeriesTicketBinding;

public final class BoundViewHolder extends RecyclerView.ViewHolder {
    public final SeriesTicketBinding binding;

    public BoundViewHolder(SeriesTicketBinding seriesTicketBinding) {
        super(seriesTicketBinding.getRoot());
        this.binding = seriesTicketBinding;
    }
}
