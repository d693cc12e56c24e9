/*
 * Declares what a discover presenter offers its view: first-page and numbered-page loading with
 * hasNext, series subscription and bookmark checks, user activation status and episode opening,
 * plus swipe refresh.
 */
package com.lantania.ui.discover.contract;

import com.lantania.ui.common.contract.presenter.SwipeRefreshPresenter;

public interface DiscoverPresenter extends SwipeRefreshPresenter {
    void loadFirstPage(long resetOffset, String type, long sortOffset);
    void loadPageByPageNum(int pageIndex);
    boolean hasNext();
    void subscribeSeries(long id);
    void unsubscribeSeries(long id);
    boolean isUserActivated();
    boolean isSeriesBookmarked(long id);
    void loadEpisode(long seriesId, long start, String coverUrl);
    void loadEpisodeById(long episodeId, String episodeTitle);
}
