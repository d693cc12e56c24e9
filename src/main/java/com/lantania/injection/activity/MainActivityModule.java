/*
 * Provides MainPresenter from the object getView() returns, cast to MainContract.View, plus
 * getLifecycle() and a DataManager. The cast throws ClassCastException if the constructor's
 * activity lacks that interface.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.main.MainContract;
import com.lantania.ui.main.MainPresenter;

public class MainActivityModule extends ActivityModule {

    public MainActivityModule(BaseActivity activity) {
        super(activity);
    }

    @ActivityScope
    MainPresenter providePresenter(DataManager dataManager) {
        return new MainPresenter((MainContract.View) getView(), getLifecycle(), dataManager);
    }
}
