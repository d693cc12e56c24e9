/*
 * Declares what a discover screen offers its presenter: full-layout and per-page loading
 * indicators, a series options popup and episode opening, plus swipe refresh and filters.
 */
package com.lantania.ui.discover.contract;

import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Series;
import com.lantania.common.TapasSwipeRefreshView;
import com.lantania.ui.discover.detail.HasFilter;

public interface DiscoverView extends TapasSwipeRefreshView, HasFilter {
    void showLoadingLayout();
    void hideLoadingLayout();
    void showPageLoading();
    void hidePageLoading();
    void showSeriesMorePopup(Series series);
    void showEpisode(EpisodePassData episode);
}
