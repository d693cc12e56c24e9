/*
 * Tab bar for search results that adds four tabs in a fixed order: all, comics, novels, then
 * location and people. That order matches the PAGE_ constants 0 to 3 in BaseSearchResultFragment.
 * The three tab selection callbacks do nothing here.
 */
package com.lantania.ui.search.inner;

import android.content.Context;
import android.util.AttributeSet;

import com.lantania.R;
import com.lantania.ui.common.view.TabLayout;

/**
 * A {@link TabLayout} that is used in the search screen once a query has been entered
 */

public class SearchTabLayout extends TabLayout {

    public SearchTabLayout(Context context) {
        super(context);
    }

    public SearchTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupLayout() {
        addTab(newTab().setText(R.string.tab_all));
        addTab(newTab().setText(R.string.comics));
        addTab(newTab().setText(R.string.novels));
        addTab(newTab().setText(R.string.location_people));
    }

    @Override
    public void onTabSelected(android.support.design.widget.TabLayout.Tab tab) { }

    @Override
    public void onTabUnselected(android.support.design.widget.TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(android.support.design.widget.TabLayout.Tab tab) { }
}
