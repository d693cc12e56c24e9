package com.lantania.ui.episode;

import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;

import rx.Observable;

/**
 * Offline episode contract that reuses the book view and presenter. The presenter adds setup and
 * restore from a series, an array of index strings and a pager position, and loads local episodes
 * by pager position.
 */
public interface OfflineEpisodeContract {

  interface View extends BookEpisodeContract.View {

  }

  interface Presenter extends BookEpisodeContract.Presenter {

    void setup(Series series, String[] indices, int position);

    void restore(Series series, String[] indices, int position);

    Observable<Episode> loadLocalEpisodeObservable(int pagerPosition);
  }
}
