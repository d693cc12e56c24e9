/*
 * A RelativeLayout shown for an empty reading list. Its only behaviour is
 * discoverComicsToAddButton, which starts SearchBrowseActivity_ through its intent builder using
 * this view's context.
 */
package com.lantania.view.readinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lantania.view.search.SearchBrowseActivity_;

public class EmptyReadingListViewGroup extends RelativeLayout {
	
	public EmptyReadingListViewGroup(Context context) {
		super(context);
	}
	
	public EmptyReadingListViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public EmptyReadingListViewGroup(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}
	
	/**
	 * This method is package-private and not wired to anything here. EmptyReadingListViewGroup_
	 * hooks it to clicks on discover_button.
	 */
	void discoverComicsToAddButton() {
		SearchBrowseActivity_.intent(getContext()).start();
	}
	
}
