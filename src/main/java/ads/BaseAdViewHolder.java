/*
 * Abstract base view holder for ad list rows; it only passes the item view up.
 */
package ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdViewHolder extends RecyclerView.ViewHolder {
	public BaseAdViewHolder(View view) {
		super(view);
	}
}
