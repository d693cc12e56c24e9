// Stand-in for Android-PullToRefresh's PullToRefreshBase.OnRefreshListener2 (not served by the
// registries) under its minified name: one callback for each end.
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface ad<V extends View> {
    void onPullDownToRefresh(p<V> refreshView);

    void onPullUpToRefresh(p<V> refreshView);
}
