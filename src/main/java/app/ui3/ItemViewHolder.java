/*
 * RecyclerView holder over a CardItemBinding; it uses the binding's root as the item view and
 * keeps the binding.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.CardItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;

    public ItemViewHolder(CardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
