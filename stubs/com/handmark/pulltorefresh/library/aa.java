// Stand-in for Android-PullToRefresh's PullToRefreshBase.Mode (com.handmark.pulltorefresh.library, not
// served by the registries) under its minified name: from which ends a pull may start.
package com.handmark.pulltorefresh.library;

public enum aa {
    DISABLED,
    PULL_FROM_START,
    PULL_FROM_END,
    BOTH
}
