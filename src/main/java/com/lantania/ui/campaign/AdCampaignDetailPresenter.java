package com.lantania.ui.campaign;

import android.os.Build;
import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.model.AdCampaign;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Locale;

import rx.Observable;

public class AdCampaignDetailPresenter implements AdCampaignDetailContract.Presenter {

    /**
     * Holds the campaign given to setCampaign or loadAdCampaignDetail until the fetched detail
     * replaces it. It is saved under "CAMPAIGN" and may be null. earnAdCampaignReward and
     * getAdCampaignLink dereference it, so they need one of those to have run first.
     */
    private AdCampaign campaign;

    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final AdCampaignDetailContract.View view;

    public AdCampaignDetailPresenter(AdCampaignDetailContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("CAMPAIGN", this.campaign);
    }

    /** For a campaign that the view binds as it came, without a fetch. */
    public void setCampaign(AdCampaign campaign) {
        this.campaign = campaign;
    }

    @Override
    public void loadAdCampaignDetail(AdCampaign campaign) {
        this.campaign = campaign;
        // The stored campaign is replaced by the fetched one before the view is bound.
        Observable<AdCampaign> call =
            dataManager.getUserRemoteRepository()
                .getAdCampaignDetail(campaign.getId(), lifecycle)
                .doOnNext((rx.functions.Action1<AdCampaign>) adCampaign -> this.campaign = adCampaign);

        call.subscribe(view::bindAdCampaignDetails, new ErrorHandler(view));
    }

    @Override
    public void earnAdCampaignReward() {
        dataManager.getUserRemoteRepository()
                .earnAdCampaignReward(campaign.getId(), lifecycle)
                .subscribe(response -> view.showAdCampaignReward(response.getAmount()), new ErrorHandler(view));
    }

    @Override
    public long getActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public String getAdCampaignLink(String deviceId) {
        // Appends the query to the campaign URL. For example, user 42 on API 26 gives
        // "...&uid=42&device=ANDROID&device_uuid=...&os=26".
        return String.format(Locale.US,"%s?ifa=%s&uid=%d&device=%s&device_uuid=%s&os=%d",
                campaign.getUrl(),
                dataManager.getPreference().getAdvertisingId(),
                dataManager.getPreference().getActivatedUserId(),
                "ANDROID",
                deviceId,
                Build.VERSION.SDK_INT
        );
    }
}
