/*
 * Dagger module that builds a SeriesPresenter from getView() and getLifecycle() of the
 * ActivityModule base, plus an injected DataManager and OfflineManager.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.series.SeriesContract;
import com.lantania.ui.series.SeriesPresenter;

public class SeriesActivityModule extends ActivityModule {

    public SeriesActivityModule(BaseActivity v) {
        super(v);
    }

    @ActivityScope
    SeriesPresenter providePresenter(DataManager dataManager, OfflineManager offlineManager) {
        // Throws ClassCastException if getView() yields an object that is not a
        // SeriesContract.View.
        return new SeriesPresenter((SeriesContract.View) getView(),
                getLifecycle(),
                dataManager,
                offlineManager);
    }

}
