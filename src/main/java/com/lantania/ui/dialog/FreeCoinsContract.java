/*
 * Declares the view and presenter roles for the free-coins screen. The presenter supplies default
 * free items, sponsored ad campaigns, rewarded-video earnings and invite-code data. The list view
 * shows the earned-coin, no-video and invite-code dialogs, and updates the campaigns and the
 * watch-video item.
 */
package com.lantania.ui.dialog;

import com.lantania.data.model.AdCampaigns;
import com.lantania.data.model.PurchaseItem;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

import java.util.List;

public interface FreeCoinsContract {

    interface View extends TapasListView {
        void showEarnedCoinDialog(String campaignId, int reward);
        void showNoVideoAvailableDialog();
        void requestShowVideoAd(boolean isEnable);
        void updateAdCampaigns(AdCampaigns adCampaigns);
        void updateWatchVideoItem(boolean videoAvailable);
        void showInviteCodeDialog();
    }

    interface Presenter extends TapasPresenter {
        List<PurchaseItem> getDefaultFreeItems();
        void getSponsoredCampaigns();
        void requestRewardedEarn(int pubLimit);
        boolean isInviteCodeOn();
        User loadUserDataFromLocal();
        int loadInviteCodeReward();
        void loadFreeItems();
    }
}
