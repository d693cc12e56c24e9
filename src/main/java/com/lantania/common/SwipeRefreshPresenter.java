/*
 * Presenter contract that adds a call to reload its data.
 */
package com.lantania.common;

public interface SwipeRefreshPresenter extends Presenter {
    void refreshData();
}
