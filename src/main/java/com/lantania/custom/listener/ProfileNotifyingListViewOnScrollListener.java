/*
 * Records the list's current vertical scroll offset each time a NotifyingListView reports a scroll
 * change, so other code can read it through getScrollY.
 */
package com.lantania.custom.listener;

import android.widget.ListView;

import com.etiennelawlor.quickreturn.library.c.QuickReturnUtils;
import com.etiennelawlor.quickreturn.library.views.NotifyingListView;

public class ProfileNotifyingListViewOnScrollListener extends SimpleListViewOnScrollListener implements NotifyingListView.OnScrollChangedListener {

	protected int scrollY;
	
	public int getScrollY() {
		return scrollY;
	}

	@Override
	public void onScrollChanged(ListView listView, final int insetTop, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Only the offset is kept; the inset and item counts passed in are ignored.
		scrollY = QuickReturnUtils.getScrollY(listView);
	}
}
