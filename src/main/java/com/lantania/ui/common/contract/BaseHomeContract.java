/*
 * Declares the home screen contract: a swipe-refresh presenter that supplies reference ids for the
 * banner, tile, collection and spotlight blocks, handles series subscription and loads episodes,
 * paired with a list view that controls banner auto-scrolling, refresh and loading states.
 */
package com.lantania.ui.common.contract;

import com.lantania.data.api.response.PathResponse;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.SwipeRefreshPresenter;
import com.lantania.common.TapasListView;

import rx.Observable;

public interface BaseHomeContract {
    interface Presenter extends SwipeRefreshPresenter {
        String getBannerRefId();

        String getBigTileRefId();

        String getCollectionRefId();

        String getSmallTileRefId();

        String getSpotlightRefId();

        boolean isUserActivated();

        boolean isSeriesBookmarked(long seriesId);

        void subscribeSeries(long seriesId);

        void unsubscribeSeries(long seriesId);

        void loadEpisodeData(long episodeId, String blockDesc);

        /**
         * Like the drawer contract, exposes episode pass data as an Observable, but builds it from
         * a PathResponse rather than from raw series and episode ids.
         */
        Observable<EpisodePassData> getEpisodePassDataObservable(PathResponse path, String blockDesc);


    }

    interface View extends TapasListView {
        void startBannerAutoScrolling();

        void stopBannerAutoScrolling();

        void enableRefresh();

        void showSeriesMorePopup(Series series);

        void showLoadingLayout();

        void hideLoadingLayout();

        void showEpisode(EpisodePassData pass);
    }
}
