/*
 * Home screen presenter that relies on BaseHomePresenter; it saves no instance state and refreshes
 * by showing the loading view, then reloading screen data.
 */
package com.lantania.ui.main;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.ui.common.contract.presenter.BaseHomePresenter;
import com.trello.rxlifecycle.LifecycleTransformer;

public class HomePresenter extends BaseHomePresenter<HomeContract.View> {

  public HomePresenter(HomeContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, String screenName) {
    super(view, lifecycle, dataManager, screenName);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

  }

  @Override
  public void refreshData() {
    view.showLoading();
    initScreenData();
  }
}
