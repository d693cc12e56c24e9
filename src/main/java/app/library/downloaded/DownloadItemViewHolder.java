/*
 * Concrete row holder for downloaded items that adds nothing to its base.
 */
package app.library.downloaded;

import android.view.View;

public final class DownloadItemViewHolder extends BaseDownloadViewHolder {

	public DownloadItemViewHolder(View view) {
		super(view);
	}
}
