/*
 * Bare view holder that only wraps a given item view, with no bound fields.
 */
package app.recommendation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }
}
