package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.w2_2;

/**
 * Only passes the view to the superclass constructor and adds no state or behavior.
 */
public final class ItemViewHolder extends w2_2 {
    public ItemViewHolder(View view) {
        super(view);
    }
}
