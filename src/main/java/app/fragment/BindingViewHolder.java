/*
 * A RecyclerView holder that keeps an ActivityLogItemBinding and gives the binding's root view to
 * the base class as the item view.
 */
package app.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ActivityLogItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ActivityLogItemBinding binding;

    public BindingViewHolder(ActivityLogItemBinding activityLogItemBinding) {
        super(activityLogItemBinding.getRoot());
        this.binding = activityLogItemBinding;
    }
}
