package com.lantania.view.search;

import android.view.View;

class SearchBrowseHeaderViewGroup_$1
    implements View.OnClickListener
{

    final SearchBrowseHeaderViewGroup_ group;

    SearchBrowseHeaderViewGroup_$1(SearchBrowseHeaderViewGroup_ group)
    {
        this.group = group;
    }

	/**
	 * Forwards any click to lantaniaPicks and ignores which view was clicked.
	 */
	public void onClick(View view) {
        group.lantaniaPicks();
    }
}
