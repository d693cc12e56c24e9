/*
 * Activity module holding the creator User; it builds the RewardedAdManager from the activity
 * context and the TippingPresenter from view, lifecycle, DataManager and creator.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.data.model.User;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.donate.TippingContract;
import com.lantania.ui.donate.TippingPresenter;
import com.lantania.util.ad.RewardedAdManager;

public class TippingActivityModule extends ActivityModule {

    /**
     * Passed unchanged to each presenter built here; not checked for null.
     */
    private final User creator;

    public TippingActivityModule(BaseActivity activity, User creator) {
        super(activity);
        this.creator = creator;
    }

    @ActivityScope
    RewardedAdManager provideRewardedAdManager() {
        return new RewardedAdManager(getContext());
    }

    @ActivityScope
    TippingPresenter providePresenter(DataManager dataManager) {
        // Throws ClassCastException if the activity does not implement TippingContract.View.
        return new TippingPresenter((TippingContract.View) getView(), getLifecycle(), dataManager, creator);
    }
}
