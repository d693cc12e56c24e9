/*
 * A row showing one search keyword in searchHistory. The constructor only stores the keyword
 * because searchHistory is still unset then. afterViews applies it later, and update swaps in
 * another keyword when a row is recycled.
 */
package com.lantania.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchHistoryViewGroup extends LinearLayout {

    TextView searchHistory;

    private String keyword;

    public SearchHistoryViewGroup(Context context) {
        super(context);
    }

    public SearchHistoryViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchHistoryViewGroup(Context context, String keyword) {
        this(context);
        this.keyword = keyword;
    }

    void afterViews() {
        update(keyword);
    }

    void update(String keyword) {
        this.keyword = keyword;
        searchHistory.setText(keyword);
    }
}
