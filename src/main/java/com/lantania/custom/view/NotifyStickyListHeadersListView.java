/*
 * Swaps in a NotifyWrapperViewList as the inner list by overriding createListView, and keeps a
 * reference to it so scroll listeners can be set later.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.etiennelawlor.quickreturn.library.views.ListScrollChangedListener;

import d.a.a.m;
import d.a.a.x;

public class NotifyStickyListHeadersListView extends m {

	private NotifyWrapperViewList wrapperViewList;

	public NotifyStickyListHeadersListView(Context context) {
		super(context);
	}

	public NotifyStickyListHeadersListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NotifyStickyListHeadersListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected x createListView(Context context) {
		wrapperViewList = new NotifyWrapperViewList(context);
		return wrapperViewList;
	}

	/**
	 * Forwards to the list stored by createListView; until that hook has run, wrapperViewList is
	 * null and this call throws NullPointerException.
	 */
	public void setOnScrollChangedListener(ListScrollChangedListener onScrollChangedListener) {
		wrapperViewList.setOnScrollChangedListener(onScrollChangedListener);
	}

}
