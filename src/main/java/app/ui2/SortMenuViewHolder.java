/*
 * View holder that only passes its view to BaseViewHolder.
 */
package app.ui2;

import android.view.View;

import ui.viewholder.BaseViewHolder;

public final class SortMenuViewHolder extends BaseViewHolder {
    public SortMenuViewHolder(View view) {
        super(view);
    }
}
