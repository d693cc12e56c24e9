/*
 * List view contract that is told the item count when a refresh finishes, and can toggle
 * refreshing.
 */
package com.lantania.common;

public interface TapasSwipeRefreshView extends TapasListView {
    void onRefreshFinished(int itemCount);
    void setSwipeRefreshEnabled(boolean enabled);
}
