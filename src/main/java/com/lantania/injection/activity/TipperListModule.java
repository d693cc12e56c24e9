/*
 * Activity module that builds the TipperListPresenter for one creator, wiring the activity's view
 * and lifecycle together with a DataManager.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.donate.TipperListContract;
import com.lantania.ui.donate.TipperListPresenter;

public class TipperListModule extends ActivityModule {

    /**
     * Fixed at construction and handed unchanged to every presenter this module builds.
     */
    private final long creatorId;

    public TipperListModule(BaseActivity activity, long creatorId) {
        super(activity);
        this.creatorId = creatorId;
    }

    @ActivityScope
    TipperListPresenter providePresenter(DataManager dataManager) {
        // The cast throws ClassCastException if the activity does not implement
        // TipperListContract.View.
        return new TipperListPresenter((TipperListContract.View) getView(), getLifecycle(), dataManager, creatorId);
    }
}
