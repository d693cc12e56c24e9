/*
 * One activity-scoped component injects the four episode readers (comic, book, snack and offline).
 * The inject overload is chosen by the argument's static type, so each activity must be passed as
 * its own class.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.episode.BookEpisodeActivity;
import com.lantania.ui.episode.ComicEpisodeActivity;
import com.lantania.ui.episode.OfflineEpisodeActivity;
import com.lantania.ui.episode.SnackEpisodeActivity;

@ActivityScope
public interface EpisodeActivityComponent extends ActivityComponent {
  void inject(ComicEpisodeActivity comicEpisodeActivity);
  void inject(BookEpisodeActivity bookEpisodeActivity);
  void inject(SnackEpisodeActivity snackEpisodeActivity);
  void inject(OfflineEpisodeActivity offlineEpisodeActivity);
}
