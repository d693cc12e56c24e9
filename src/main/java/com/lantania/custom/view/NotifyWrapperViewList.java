/*
 * Reports every scroll change of the list to an optional ListScrollChangedListener, replacing the
 * reported vertical position with one computed by QuickReturnUtils.getScrollY.
 */
package com.lantania.custom.view;

import android.content.Context;

import com.etiennelawlor.quickreturn.library.views.ListScrollChangedListener;

import d.a.a.x;

public class NotifyWrapperViewList extends x {

	/**
	 * Instance variables
	 */
	private int scrollY;
	private ListScrollChangedListener onScrollChangedListener;

	public NotifyWrapperViewList(Context context) {
		super(context);
	}

	/**
	 * Calls super first so the list's own scroll handling runs; the listener then gets left, the
	 * computed scrollY in place of top, and the last two arguments unchanged.
	 */
	@Override
	protected void onScrollChanged(int left, int top, int authRelatedRequest,
			int timeRelatedRequest) {
		super.onScrollChanged(left, top, authRelatedRequest, timeRelatedRequest);

		scrollY = com.etiennelawlor.quickreturn.library.c.QuickReturnUtils.getScrollY(this);

		if (onScrollChangedListener != null) {
			onScrollChangedListener.onScrollChanged(this, left, scrollY,
					authRelatedRequest, timeRelatedRequest);
		}
	}

	public void setOnScrollChangedListener(
			ListScrollChangedListener onScrollChangedListener) {
		this.onScrollChangedListener = onScrollChangedListener;
	}

}
