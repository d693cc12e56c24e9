/*
 * Declares the view and presenter pair for related series, adding no members of its own to
 * BaseSmartRecommendationContract's view and presenter.
 */
package com.lantania.ui.series.description;

import com.lantania.ui.common.contract.BaseSmartRecommendationContract;

public interface SeriesRelatedContract {
    interface View extends BaseSmartRecommendationContract.View {
    }

    interface Presenter extends BaseSmartRecommendationContract.Presenter {
    }
}
