// Stand-in for Android-PullToRefresh's PullToRefreshBase.Orientation (not served by the registries)
// under its minified name.
package com.handmark.pulltorefresh.library;

public enum af {
    VERTICAL
}
