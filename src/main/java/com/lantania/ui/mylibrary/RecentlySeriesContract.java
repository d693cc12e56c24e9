/*
 * Pairs a presenter and a view for the recently read library page. Presenter calls are keyed by
 * series id (and episode id for loading). The view extends the shared library child contract with
 * a loading overlay, a per-series menu, navigation to an episode, and callbacks that report
 * subscribe and notification changes.
 */
package com.lantania.ui.mylibrary;

import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

public interface RecentlySeriesContract {

    interface Presenter extends TapasPresenter {
        boolean isMySubscription(long seriesId);
        void loadEpisodeData(long seriesId, long episodeId);
        void subscribeSeries(long seriesId);
        void unsubscribeSeries(long seriesId);
        void muteSeries(long seriesId);
        void unmuteSeries(long seriesId);
        void loadMyRecentReadSeries();
    }

    interface View extends BaseLibraryChildContract.View {
        void showLoadingLayout();
        void hideLoadingLayout();
        void showSeriesMorePopup(int position, Series series);
        void showLatestReadEpisode(EpisodePassData data);
        void updateItemBookmarkState(long seriesId, boolean bookmarked);
        void updateItemNotiState(long seriesId, boolean notiOn);
    }
}
