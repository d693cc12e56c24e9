package com.lantania.ui.widget;

import tabs.TabItem;
import tabs.TabSelectionListener;

/**
 * Reports each tab change as a (previous, new) position pair, along with whether a settling scroll
 * was in progress.
 */
public abstract class PageChangeTracker extends androidx.viewpager2.widget.l implements TabSelectionListener {
    public boolean scrollSettling;
    public int lastPosition;

    public abstract void onPageSelectionChanged(int previousPosition, int position, boolean settling);

    @Override // tabs.TabSelectionListener
    public final void onItemSelected(TabItem item) {
        // Null items are ignored and leave lastPosition unchanged; lastPosition starts at 0.
        if (item != null) {
            int position = item.position;
            boolean settling = this.scrollSettling;
            onPageSelectionChanged(this.lastPosition, position, settling);
            this.lastPosition = position;
        }
    }

    // State 2 marks a settling scroll.
    @Override // tabs.TabSelectionListener
    public final void onScrollStateChanged(int state) {
        this.scrollSettling = state == 2;
    }
}
