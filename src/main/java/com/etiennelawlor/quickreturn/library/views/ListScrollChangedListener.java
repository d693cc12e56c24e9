package com.etiennelawlor.quickreturn.library.views;

import android.widget.ListView;

/** QuickReturn's NotifyingListView.OnScrollChangedListener, top-level in the minified build. */
public interface ListScrollChangedListener {
    void onScrollChanged(ListView listView, int l, int t, int oldl, int oldt);
}
