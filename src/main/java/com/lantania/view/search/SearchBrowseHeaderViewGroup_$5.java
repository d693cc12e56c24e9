/*
 * Click listener for the search title bar that forwards every click to goToSearch on the stored
 * group.
 */
package com.lantania.view.search;

import android.view.View;

class SearchBrowseHeaderViewGroup_$5
    implements View.OnClickListener
{

    final SearchBrowseHeaderViewGroup_ group;

    SearchBrowseHeaderViewGroup_$5(SearchBrowseHeaderViewGroup_ group)
    {
        this.group = group;
    }

	public void onClick(View view) {
        group.goToSearch();
    }
}
