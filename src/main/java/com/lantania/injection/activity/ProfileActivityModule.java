/*
 * Provides ProfilePresenter from the object getView() returns, cast to ProfileContract.View,
 * together with getLifecycle() and a DataManager. The cast throws ClassCastException when the
 * constructor's activity does not implement that View.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.profile.ProfileContract;
import com.lantania.ui.profile.ProfilePresenter;

public class ProfileActivityModule extends ActivityModule {

    public ProfileActivityModule(BaseActivity activity) {
        super(activity);
    }

    @ActivityScope
    ProfilePresenter providePresenter(DataManager dataManager) {
        return new ProfilePresenter((ProfileContract.View) getView(), getLifecycle(), dataManager);
    }
}
