/*
 * Declares the activity-scoped component that injects a DownloadedEpisodeListActivity through one
 * inject method.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.mylibrary.DownloadedEpisodeListActivity;

@ActivityScope
public interface DownloadedEpisodeListActivityComponent extends ActivityComponent {
  void inject(DownloadedEpisodeListActivity activity);
}
