/*
 * Pairs the campaign detail screen with its presenter: the presenter's loadAdCampaignDetail leads
 * to bindAdCampaignDetails, and earnAdCampaignReward leads to showAdCampaignReward.
 */
package com.lantania.ui.campaign;

import com.lantania.data.model.AdCampaign;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

public interface AdCampaignDetailContract {
    interface View extends TapasView {
        void setupAdCampaignDetails(AdCampaign campaign);

        void bindAdCampaignDetails(AdCampaign campaign);

        void showButton(String buttonLabel);

        void showAdCampaignReward(int amount);
    }

    interface Presenter extends TapasPresenter {
        void loadAdCampaignDetail(AdCampaign campaign);

        /**
         * The caller supplies the device id, which the presenter puts into the link.
         */
        String getAdCampaignLink(String deviceId);

        long getActivatedUserId();

        void earnAdCampaignReward();
    }

}
