/*
 * Defines the two sides of the genre detail screen: a Presenter that loads pages, genres and
 * subscriptions, and a View that the activity implements to show them.
 */
package com.lantania.ui.category;

import com.lantania.data.model.Genre;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.SwipeRefreshPresenter;
import com.lantania.common.TapasSwipeRefreshView;
import com.lantania.ui.discover.detail.HasFilter;

public interface GenreDetailContract {
    /**
     * Both sides share HasFilter, so the activity's updateFilter passes the same filter and sort
     * on to the presenter's updateFilter.
     */
    interface Presenter extends SwipeRefreshPresenter, HasFilter {
        void loadFirstPage(long genreId, String type);
        void loadPageByPageNum(int page);
        void loadGenreById(long genreId);
        boolean hasNext();
        boolean isSeriesBookmarked(long seriesId);
        boolean isUserActivated();
        void subscribeSeries(long seriesId);
        void unsubscribeSeries(long seriesId);
    }

    /**
     * The activity uses the page-loading pair and the loading-layout pair as separate controls for
     * the base loading state and its own progress overlay.
     */
    interface View extends TapasSwipeRefreshView, HasFilter {
        void setupGenre(Genre genre);
        void setupCreditSeries(Series series);
        void showSeriesMorePopup(Series series);
        void showPageLoading();
        void hidePageLoading();
        void showLoadingLayout();
        void hideLoadingLayout();
    }
}
