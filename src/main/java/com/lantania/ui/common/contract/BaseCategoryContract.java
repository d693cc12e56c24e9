/*
 * Pairs a category screen's presenter, which refreshes by swipe and subscribes or unsubscribes
 * series by id, with a paginated view that shows a per-series popup and a loading layout during
 * those requests.
 */
package com.lantania.ui.common.contract;

import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.SwipeRefreshPresenter;
import com.lantania.common.TapasPaginationView;

public interface BaseCategoryContract {
    interface Presenter extends SwipeRefreshPresenter {
        boolean isUserActivated();

        boolean isSeriesBookmarked(long seriesId);

        void subscribeSeries(long seriesId);

        void unsubscribeSeries(long seriesId);

    }

    interface View extends TapasPaginationView {
        void setupCategorySpecificLayout();

        void showSeriesMorePopup(Series series);

        void showLoadingLayout();

        void hideLoadingLayout();

    }
}
