/*
 * Describes a recommendation list: the presenter loads recommendations and answers per-position
 * queries for a collection's reference id and cached collection, alongside series bookmark and
 * subscription calls, while the view shows a series popup and a loading layout.
 */
package com.lantania.ui.common.contract;

import com.lantania.data.model.Collection;
import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

public interface BaseSmartRecommendationContract {
    interface Presenter extends TapasPresenter {

        String getCollectionRefId(int position);

        boolean isUserActivated();

        boolean isSeriesBookmarked(long seriesId);

        void subscribeSeries(long seriesId);

        void unsubscribeSeries(long seriesId);

        void loadSmartRecommendations();

        Collection getCachedCollection(int position);

    }

    interface View extends TapasListView {
        void showSeriesMorePopup(Series series);

        void showLoadingLayout();

        void hideLoadingLayout();

    }
}
