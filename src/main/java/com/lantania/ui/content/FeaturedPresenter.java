/*
 * Presenter for the featured page that passes the product name to the home base presenter. A
 * refresh shows the loading state and then loads the screen data through the base class.
 */
package com.lantania.ui.content;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.ui.common.contract.presenter.BaseHomePresenter;
import com.trello.rxlifecycle.LifecycleTransformer;

@Deprecated
public class FeaturedPresenter extends BaseHomePresenter<FeaturedContract.View> implements FeaturedContract.Presenter {

    public FeaturedPresenter(FeaturedContract.View view, LifecycleTransformer view_lifecycle, DataManager dataManager, String productName) {
        super(view, view_lifecycle, dataManager,productName);
    }

    @Override
    public void refreshData()
    {
        // Loading is shown before initScreenData so it stays visible for the whole load.
        view.showLoading();
        initScreenData();
    }

    /**
     * No state is saved here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
