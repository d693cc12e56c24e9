/*
 * Contract between the profile subscription list fragment and its presenter. The view accepts
 * state codes, page-loading indicators and per-series subscription changes, and the presenter
 * starts the load and fetches pages by number.
 */
package com.lantania.ui.profile;

import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

public interface ProfileSubscriptionListContract {
    interface View extends TapasListView {
        void setViewState(int state);
        void showPageLoading();
        void hidePageLoading();
        void updateSubscriptionList(long seriesId, boolean subscribed);
    }

    interface Presenter extends TapasPresenter {
        void initData();
        void loadSubscriptions(int page);
        void loadMoreSubscriptions(int page);
    }
}
