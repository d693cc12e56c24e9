/*
 * Abstract RecyclerView.ViewHolder base whose constructor only passes the item view to the
 * superclass.
 */
package app.resources17;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
