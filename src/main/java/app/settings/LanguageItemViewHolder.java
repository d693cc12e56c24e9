/*
 * RecyclerView holder for one language row; it keeps the whole binding so the adapter can reach
 * each bound view, with the binding's root as the item view.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.binding5.LanguageItemBinding;

public final class LanguageItemViewHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBinding item;

    public LanguageItemViewHolder(LanguageItemBinding languageItemBinding) {
        super(languageItemBinding.root);
        this.item = languageItemBinding;
    }
}
