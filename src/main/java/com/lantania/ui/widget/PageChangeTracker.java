package com.lantania.ui.widget;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Reports each tab change as a (previous, new) position pair, along with whether a settling scroll
 * was in progress. It is registered both on the pager (scroll state) and on the tab layout (tab
 * selection).
 */
public abstract class PageChangeTracker extends ViewPager2.OnPageChangeCallback implements TabLayout.OnTabSelectedListener {
    public boolean scrollSettling;
    public int lastPosition;

    public abstract void onPageSelectionChanged(int previousPosition, int position, boolean settling);

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab item) {
        if (item != null) {
            int position = item.getPosition();
            boolean settling = this.scrollSettling;
            onPageSelectionChanged(this.lastPosition, position, settling);
            this.lastPosition = position;
        }
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab item) {
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab item) {
    }

    @Override // ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        this.scrollSettling = state == ViewPager2.SCROLL_STATE_SETTLING;
    }
}
