/*
 * Pairs the feed screen's view, which shows loading states, episodes and series menus, with its
 * presenter, which tracks impressions and clicks, toggles series subscriptions, and loads pages of
 * feeds and episode data.
 */
package com.lantania.ui.feed;

import android.support.annotation.NonNull;

import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasSwipeRefreshView;

import rx.functions.Action0;

public interface FeedContract {
    interface View extends TapasSwipeRefreshView {
        void onFeedImpressionFailed(long id);
        void showLoadingLayout();
        void hideLoadingLayout();
        void showEpisode(EpisodePassData episodePassData);
        void showSeriesMorePopup(Series series);
        void showPageLoading();
        void hidePageLoading();
    }

    interface Presenter extends TapasPresenter {
        void trackingFeedImpression(long id);
        /**
         * FeedPresenter runs the action after the tracking call either succeeds or fails.
         */
        void trackingFeedClick(long id, @NonNull Action0 action);
        void subscribeSeries(long seriesId);
        void unsubscribeSeries(long seriesId);
        boolean isUserActivated();
        boolean isSeriesBookmarked(long seriesId);
        void loadEpisodeData(long seriesId, long episodeId, String seriesLang);
        void loadFeeds(int page);
        void refreshFeeds();
    }
}
