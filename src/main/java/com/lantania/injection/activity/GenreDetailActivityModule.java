/*
 * Provides the genre detail presenter from the object getView() returns, cast to
 * GenreDetailContract.View, together with getLifecycle() and a DataManager. The cast throws
 * ClassCastException unless the activity given to the constructor implements that View.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.category.GenreDetailContract;
import com.lantania.ui.category.GenreDetailPresenter;
import com.lantania.ui.common.BaseActivity;

public class GenreDetailActivityModule extends ActivityModule {

    public GenreDetailActivityModule(BaseActivity activity) {
        super(activity);
    }

    @ActivityScope
    GenreDetailPresenter providePresenter(DataManager dataManager) {
        return new GenreDetailPresenter((GenreDetailContract.View) getView(), getLifecycle(), dataManager);
    }
}
