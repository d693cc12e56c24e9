/*
 * Gives category presenters shared behaviour: activation and bookmark checks read local
 * preferences through the DataManager, while subscribe and unsubscribe send remote requests bound
 * to the view's lifecycle, wrap them in the view's loading layout, show a toast on success and
 * route errors to an ErrorHandler built on the view.
 */
package com.lantania.ui.common.contract.presenter;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.ui.common.contract.BaseCategoryContract;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public abstract class BaseCategoryPresenter<V extends BaseCategoryContract.View> implements BaseCategoryContract.Presenter {
    protected final V view;
    protected final DataManager dataManager;
    /**
     * Applied to each remote request so it is tied to the lifecycle of the screen that created
     * this presenter.
     */
    protected final LifecycleTransformer lifecycle;

    protected BaseCategoryPresenter(V view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public boolean isSeriesBookmarked(long seriesId) {
        // Reads the locally stored subscription list rather than asking the server.
        return dataManager.getPreference().isMySubscription(seriesId);
    }

    @Override
    public void subscribeSeries(long seriesId) {
        // The loading layout is shown before the request and hidden when the request terminates.
        // Only the success callback shows the toast.
        view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository()
                .subscribeSeries(seriesId, lifecycle)
                .doOnTerminate(view::hideLoadingLayout)
                .subscribe((v) -> subscribeChanged(true),
                        new ErrorHandler(view));
    }

    @Override
    public void unsubscribeSeries(long seriesId) {
        // Same flow as subscribeSeries, with the toast chosen for the unsubscribed state.
        view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository()
                .unsubscribeSeries(seriesId, lifecycle)
                .doOnTerminate(view::hideLoadingLayout)
                .subscribe((v) -> subscribeChanged(false),
                        new ErrorHandler(view));
    }

    private void subscribeChanged(boolean isSubscribed) {
        view.showToast(isSubscribed ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }
}
