/*
 * Builds a RecentlySeriesPresenter from the fragment's view and lifecycle, which FragmentModule
 * holds, and a DataManager. No other state is kept.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.injection.FragmentModule;
import com.lantania.injection.scope.FragmentScope;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.mylibrary.RecentlySeriesContract;
import com.lantania.ui.mylibrary.RecentlySeriesPresenter;

public class RecentlySeriesModule extends FragmentModule {

    public RecentlySeriesModule(BaseFragment baseFrag) {
        super(baseFrag);
    }

    @FragmentScope
    RecentlySeriesPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the fragment does not implement
        // RecentlySeriesContract.View.
        return new RecentlySeriesPresenter((RecentlySeriesContract.View)getView(), getLifecycle(), dataManager);
    }
}
