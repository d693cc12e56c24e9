/*
 * Supplies the ad campaign detail presenter, wiring the module's view, its lifecycle and the data
 * manager into it.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.campaign.AdCampaignDetailContract;
import com.lantania.ui.campaign.AdCampaignDetailPresenter;
import com.lantania.ui.common.BaseActivity;

public class AdCampaignDetailActivityModule extends ActivityModule {

    public AdCampaignDetailActivityModule(BaseActivity view) {
        super(view);
    }

    /**
     * Builds a new presenter per call; the module's view must implement
     * AdCampaignDetailContract.View or the cast throws ClassCastException.
     */
    @ActivityScope
    public AdCampaignDetailPresenter providePresenter(DataManager dataManager) {
        return new AdCampaignDetailPresenter((AdCampaignDetailContract.View) getView(), getLifecycle(), dataManager);
    }
}
