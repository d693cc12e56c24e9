/*
 * Carries out the tipping screen's logic for a single creator, fixed when the presenter is built.
 * Settings calls go straight to the preference store, while loading, tipping and rewarded earning
 * go through the coin repository with the lifecycle transformer attached, and report back through
 * the view. Each donate response, from the initial load or from a tip, refreshes three cached
 * counters that package classes read through getters.
 */
package com.lantania.ui.donate;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.post.DonateBody;
import com.lantania.data.api.response.DonateResponse;
import com.lantania.data.model.User;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class TippingPresenter implements TippingContract.Presenter {

    private final TippingContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final User creator;

    /**
     * These three counters are zero until the first donate response arrives, then hold its latest
     * values.
     */
    private int availableCoinAmount;
    private int totalCoinAmount;
    private int tipperCount;

    public TippingPresenter(TippingContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, User creator) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.creator = creator;
    }

    @Override
    public long loadCurrentUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public int loadCurrentBalance() {
        return dataManager.getPreference().getBalance();
    }

    @Override
    public boolean isSoundActivated() {
        return dataManager.getPreference().isSoundActivated();
    }

    @Override
    public int loadDefaultTippingAmount() {
        return dataManager.getPreference().getDefaultTippingAmount();
    }

    @Override
    public void setDefaultTippingAmount(int amount) {
        dataManager.getPreference().setDefaultTippingAmount(amount);
    }

    @Override
    public void loadCreatorDonateData() {
        view.showLoading();
        // The creator is shown at once, before the network call, so only the donate data waits on
        // loading.
        view.showCreatorInfo(creator);
        // The casts give the lambdas an explicit Action1 type, which picks the subscribe(onNext,
        // onError, onCompleted) overload. Completion hides the loading indicator, and errors go to
        // ErrorHandler.
        dataManager.getCoinRemoteRepository().getCreatorDonateData(creator.getId(), this.lifecycle)
                .subscribe((rx.functions.Action1<DonateResponse>) this::donateDataLoaded, new ErrorHandler(view), view::hideLoading);
    }

    @Override
    public void requestTipping(int amount) {
        view.showTippingLoading();
        DonateBody donateBody = new DonateBody();
        donateBody.setAmount(amount);
        // doOnNext runs before the subscriber's onNext, so the counters and the available amount
        // are already updated when the coin explosion plays.
        dataManager.getCoinRemoteRepository().donateCoins(creator.getId(), donateBody, lifecycle)
                .doOnNext((rx.functions.Action1<DonateResponse>) this::donateDataLoaded)
                .subscribe(res -> view.showCoinExplosion(),
                        err -> {
                            // Both the error and the completion paths reload the coin button and
                            // hide tipping loading, so the button is restored whether or not the
                            // tip succeeds.
                            view.showMessage(-1);
                            view.reloadCoinButton();
                            view.hideTippingLoading();
                        },
                        () -> {
                            view.reloadCoinButton();
                            view.hideTippingLoading();
                        });
    }

    /**
     * Cnt becomes the tipper count. The available amount is both cached and shown, while the total
     * is only cached.
     */
    private void donateDataLoaded(DonateResponse res) {
        tipperCount = res.getCnt();
        availableCoinAmount = res.getAvailableCoinAmount();
        totalCoinAmount = res.getTotalCoinAmount();
        view.showAvailableCoinAmount(res.getAvailableCoinAmount());
        view.showTopTippingUsers(res.getUsers());
    }

    @Override
    public boolean needCoaching(String type) {
        return dataManager.getPreference().needCoaching(type);
    }

    @Override
    public void disableCoaching(String type) {
        dataManager.getPreference().disableCoaching(type);
    }

    @Override
    public void requestRewardedEarn(int amount) {
        view.showLoading();
        // On success the earned dialog shows the requested amount, not a value from the response.
        // On failure, loading is hidden before the toast because the completion callback does not
        // run after an error.
        dataManager.getCoinRemoteRepository().earnCoin("COIN", amount, lifecycle)
                .subscribe((rx.functions.Action1<Void>) res -> view.showEarnedCoinDialog("EARNED", amount), (rx.functions.Action1<Throwable>) r -> { view.hideLoading(); view.showToast(R.string.toast_earn_free_coin_failed); }, view::hideLoading);
    }

    /**
     * Nothing is saved, so the counters are lost on recreation until the next donate response
     * refills them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * The package-private getters return the cached values, or zero before any response has
     * arrived.
     */
    int getAvailableCoinAmount() {
        return availableCoinAmount;
    }

    int getTotalCoinAmount() {
        return totalCoinAmount;
    }

    long getCreatorId() {
        return creator.getId();
    }

    int getTipperCount() {
        return tipperCount;
    }

}
