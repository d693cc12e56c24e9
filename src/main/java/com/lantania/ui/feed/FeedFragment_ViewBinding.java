/*
 * Binds the feed fragment's pull-to-refresh layout and recycler view by id after the base fragment
 * binding has run. On unbind it nulls them and then hands over to the base unbind.
 */
package com.lantania.ui.feed;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class FeedFragment_ViewBinding extends BaseFragment_ViewBinding {
	private FeedFragment target;

	@UiThread
	public FeedFragment_ViewBinding(FeedFragment target, View source) {
		// The superclass constructor binds the base fragment's views first.
		super(target, source);
		this.target = target;

		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		FeedFragment target = this.target;
		// A second unbind throws here, before the base class is reached.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.swipeRefreshLayout = null;
		target.recyclerView = null;

		super.unbind();
	}
}
