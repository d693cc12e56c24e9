/*
 * Activity-scoped injector for the ad campaign detail screen; inject fills an
 * AdCampaignDetailActivity's members from this component's bindings.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.campaign.AdCampaignDetailActivity;

@ActivityScope
public interface  AdCampaignDetailActivityComponent extends ActivityComponent {
    void inject(AdCampaignDetailActivity adCampaignDetailActivity);
}
