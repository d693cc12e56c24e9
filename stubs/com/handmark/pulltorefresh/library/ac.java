// Stand-in for Android-PullToRefresh's PullToRefreshBase.OnRefreshListener (not served by the
// registries) under its minified name: one callback for a pull from either end.
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface ac<V extends View> {
    void onRefresh(p<V> refreshView);
}
