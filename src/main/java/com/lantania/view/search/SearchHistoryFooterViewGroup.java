package com.lantania.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The footer row under the search history list: SearchHistoryFooterViewGroup_ inflates its layout,
 * and SearchHistoryFragment hides it when the history is empty and clears the history on its tap.
 */
public class SearchHistoryFooterViewGroup extends LinearLayout {

    public SearchHistoryFooterViewGroup(Context context) {
        super(context);
    }

    public SearchHistoryFooterViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
