/*
 * Click listener that forwards every click, whichever view it came from, to popular on the stored
 * group.
 */
package com.lantania.view.search;

import android.view.View;

class SearchBrowseHeaderViewGroup_$2
    implements View.OnClickListener
{

    final SearchBrowseHeaderViewGroup_ group;

    SearchBrowseHeaderViewGroup_$2(SearchBrowseHeaderViewGroup_ group)
    {
        this.group = group;
    }

	public void onClick(View view) {
        group.popular();
    }
}
