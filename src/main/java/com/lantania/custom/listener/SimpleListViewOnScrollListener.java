/*
 * Implements both list scroll callbacks as no-ops, so subclasses override only the one they need.
 */
package com.lantania.custom.listener;

import android.widget.AbsListView;

public class SimpleListViewOnScrollListener implements AbsListView.OnScrollListener {

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
}
