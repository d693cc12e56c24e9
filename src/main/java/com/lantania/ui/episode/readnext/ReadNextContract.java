/*
 * Defines the view and presenter roles for the read-next screen on top of the smart-recommendation
 * contract. The view adds a series header, a view mode and header-state updates, and the presenter
 * adds subscribing the current series.
 */
package com.lantania.ui.episode.readnext;

import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.BaseSmartRecommendationContract;

public interface ReadNextContract {
    interface View extends BaseSmartRecommendationContract.View {
        void showHeader(Series series);
        void setViewMode(int viewMode);
        void updateHeaderState(boolean isSubscribed, boolean isCompleted);
    }

    interface Presenter extends BaseSmartRecommendationContract.Presenter {
        void requestSubscribeSeries();
    }
}
