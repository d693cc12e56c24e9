/*
 * Supplies the collection screen's presenter, built from the module's view cast to
 * CollectionContract.View, its lifecycle and the data manager; each call constructs a new
 * presenter.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.collection.CollectionContract;
import com.lantania.ui.collection.CollectionPresenter;
import com.lantania.ui.common.BaseActivity;

public class CollectionActivityModule extends ActivityModule {

    public CollectionActivityModule(BaseActivity view) {
        super(view);
    }

    @ActivityScope
    CollectionPresenter providePresenter(DataManager dataManager) {
        return new CollectionPresenter((CollectionContract.View) getView(), getLifecycle(), dataManager);
    }
}
