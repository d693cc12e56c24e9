/*
 * Supplies FreeCoinsDialog's list and handles coin rewards. loadFreeItems gives the view a
 * placeholder campaign row plus the default tiles, then fetches sponsored campaigns and hands a
 * non-empty result to the view. requestRewardedEarn posts an earned amount to the coin repository
 * and drives the view's loading state, success dialog and failure toast. Preference reads go
 * through DataManager, and the lifecycle transformer is passed to each remote call.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.AdCampaigns;
import com.lantania.data.model.PurchaseItem;
import com.lantania.data.model.User;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class FreeCoinsPresenter implements FreeCoinsContract.Presenter {

    private final FreeCoinsContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    public FreeCoinsPresenter(FreeCoinsContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
    @Override
    public int loadInviteCodeReward() {
        return dataManager.getPreference().getInviteCodeReward();
    }

    @Override
    public boolean isInviteCodeOn() {
        return dataManager.getPreference().isInviteCodeOn();
    }

    @Override
    public User loadUserDataFromLocal() {
        return dataManager.getPreference().getUser();
    }

    @Override
    public void loadFreeItems() {
        // The placeholder uses the campaign layout as its resource, so the grid gives it a
        // full-width row at position 0 before any network reply; the default tiles follow it.
        AdCampaigns placeHolder = new AdCampaigns();
        placeHolder.setResource(R.layout.item_sponsored_campaign);
        view.setItem(placeHolder);
        view.addItems(getDefaultFreeItems());
        getSponsoredCampaigns();
    }

    public void getSponsoredCampaigns() {
        // An empty campaign list is filtered out and the placeholder stays as it is. Non-empty
        // results get the campaign layout resource so the adapter renders and spans them as the
        // sponsored row, and failures go to an ErrorHandler bound to the view.
        Observable<AdCampaigns> campaignsObservable = dataManager.getUserRemoteRepository().getAdCampaigns(lifecycle);
        campaignsObservable.filter(value -> value.getAdCampaigns().size() > 0)
                .doOnNext((rx.functions.Action1<AdCampaigns>) adCampaigns -> adCampaigns.setResource(R.layout.item_sponsored_campaign))
                .subscribe(adCampaigns -> view.updateAdCampaigns(adCampaigns), new ErrorHandler(view));
    }

    @Override
    public void requestRewardedEarn(int earnAmount) {
        // Loading is hidden on completion or on error. For example, a 10-coin reward calls
        // earnCoin("COIN", 10) and, on success, shows the EARNED dialog for 10.
        view.showLoading();
        Observable<Void> earnObservable = dataManager.getCoinRemoteRepository().earnCoin("COIN", earnAmount, lifecycle);
        earnObservable.subscribe(
                aVoid -> view.showEarnedCoinDialog("EARNED", earnAmount),
                throwable -> {
                    view.hideLoading();
                    view.showToast(R.string.toast_earn_free_coin_failed);
                },
                () -> view.hideLoading());
    }
    @Override
    public List<PurchaseItem> getDefaultFreeItems() {
        // Order matters because the dialog's updateWatchVideoItem looks only at the last item.
        // With the invite code on, the list is [invite id 1, video id 2]; with it off, it is only
        // [video id 2].
        List<PurchaseItem> items = new ArrayList<>();
        if(isInviteCodeOn()) {
            PurchaseItem inviteCode = new PurchaseItem();
            inviteCode.setId(1L);
            inviteCode.setResource(R.layout.item_free_coin_sub);
            inviteCode.setTitleRes(R.string.text_invite_friends);
            // The tile shows the same reward amount that InviteCodeDialog later formats into its
            // title.
            inviteCode.setCoinAmount(loadInviteCodeReward());
            items.add(inviteCode);
        }

        PurchaseItem watchVideo = new PurchaseItem();
        watchVideo.setId(2L);
        watchVideo.setResource(R.layout.item_free_coin_sub);
        watchVideo.setTitleRes(R.string.text_watch_video);
        // Starts marked special, which the dialog reads as no ad available, until
        // RewardedAdManager reports inventory.
        watchVideo.setSpecial(true);
        items.add(watchVideo);

        return items;
    }
}
