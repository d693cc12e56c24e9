/*
 * Wraps an item view in BaseViewHolder and adds no behavior of its own.
 */
package app.hilt;

import android.view.View;

import ui.viewholder.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }
}
