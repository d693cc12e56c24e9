package com.etiennelawlor.quickreturn.library.views;

import android.widget.ListView;

/** QuickReturn's NotifyingListView.OnScrollChangedListener under its minified name. */
public interface a_2 {
    void onScrollChanged(ListView listView, int l, int t, int oldl, int oldt);
}
