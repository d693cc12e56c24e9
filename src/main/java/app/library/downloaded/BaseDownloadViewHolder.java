/*
 * Abstract base view holder for downloaded-content rows; it only passes the item view up.
 */
package app.library.downloaded;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDownloadViewHolder extends RecyclerView.ViewHolder {
	public BaseDownloadViewHolder(View view) {
		super(view);
	}
}
