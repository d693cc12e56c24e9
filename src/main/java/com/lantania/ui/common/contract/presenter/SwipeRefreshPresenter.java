/*
 * Presenter contract that adds a refreshData call to the base state-saving contract.
 */
package com.lantania.ui.common.contract.presenter;

public interface SwipeRefreshPresenter extends TapasPresenter {
    void refreshData();
}
