/*
 * Builds the presenter for the downloaded-episode list from the module's view and lifecycle plus a
 * DataManager and an OfflineManager passed in by the caller.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.injection.ActivityModule;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.mylibrary.DownloadedEpisodeListContract;
import com.lantania.ui.mylibrary.DownloadedEpisodeListPresenter;

public class DownloadedEpisodeListActivityModule extends ActivityModule {
  public DownloadedEpisodeListActivityModule(BaseActivity activity) {
    super(activity);
  }

  /**
   * The cast requires getView() to return a DownloadedEpisodeListContract.View; any other object
   * throws ClassCastException.
   */
  DownloadedEpisodeListPresenter providePresenter(DataManager dataManager, OfflineManager offlineManager) {
    return new DownloadedEpisodeListPresenter((DownloadedEpisodeListContract.View)getView(), getLifecycle(), dataManager, offlineManager);
  }
}
