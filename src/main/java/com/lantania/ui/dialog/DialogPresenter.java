/*
 * Presents coin and friend-code data to a dialog view: it reads the activated user id, the
 * invite-code flag and the cached coin balance from the preference store, and fetches the live
 * balance from the coin remote repository. syncCoinBalance pushes the fetched balance and status
 * to the view. When the response flags a friend-code reward and the invite-code flag is on, it
 * then chains a friend-code fetch that may show a friend-coin dialog. Remote calls receive the
 * lifecycle transformer given at construction and report errors through an ErrorHandler wrapping
 * the view. getCurrentSeries returns null until initDialog has been called.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.InitResponse;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Series;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class DialogPresenter implements DialogContract.Presenter {

    private final DialogContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    private Series currentSeries;

    public DialogPresenter(DialogContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    void initDialog(Series series) {
        this.currentSeries = series;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Throws IllegalStateException rather than returning a placeholder id, so callers must call
     * this only after the user is activated.
     */
    @Override
    public long loadActivatedUserId() {
        if (dataManager.getPreference().isUserActivated()) {
            return dataManager.getPreference().getActivatedUserId();
        } else {
            throw new IllegalStateException("User is not activated!");
        }
    }

    @Override
    public boolean isFriendCodeOn() {
        return dataManager.getPreference().isInviteCodeOn();
    }

    @Override
    public int loadCoinBalance() {
        return dataManager.getPreference().getBalance();
    }

    private Observable<InitResponse> getFetchFriendCodeDataObservable() {
        return dataManager.getUserRemoteRepository().fetchFriendCodeData(lifecycle);
    }

    @Override
    public void syncCoinBalance() {
        // Both doOnNext steps run for every balance response. The filter then drops the response
        // unless a friend-code reward is flagged and the invite-code preference is on, so a plain
        // sync makes no second request. concatMap starts each friend-code fetch only after the
        // balance response that triggered it.
        dataManager.getCoinRemoteRepository().getCoinBalance(lifecycle)
                .doOnNext((rx.functions.Action1<CoinResponse>) response -> view.setCoinBar(response.getCurrentBalance()))
                .doOnNext((rx.functions.Action1<CoinResponse>) response -> view.setHelpPopupBody(response.getStatus()))
                .filter(response -> response.isHasFriendCodeReward() && isFriendCodeOn())
                .concatMap(response -> getFetchFriendCodeDataObservable())
                .subscribe(response -> fetchFriendCodeDataReceived(response), new ErrorHandler(view));
    }

    private void fetchFriendCodeDataReceived(InitResponse data) {
        // Only a positive reward shows the dialog; a zero or negative reward is ignored silently.
        // The gift is built with the literal type "friendCoin", which is also the type handed to
        // the view.
        if (data.getFriendCode().getReward() > 0) {
            Gift gift = new Gift("friendCoin", data.getFriendCode().getConsumer(), data.getFriendCode().getReward());
            view.showCoinEarnedByFriendDialog(gift.getType(), gift);
        }
    }

    @Override
    public void syncCoinBalanceForGift(Gift gift) {
        view.showLoading();
        // hideLoading runs only from the completion callback; a failed balance call goes to the
        // ErrorHandler instead.
        dataManager.getCoinRemoteRepository().getCoinBalance(lifecycle)
                .subscribe(response -> {
                            view.setCoinBar(response.getCurrentBalance());
                            view.showCoinEarnedByFriendDialog("friendCoin", gift);
                        },
                        new ErrorHandler(view),
                        () -> view.hideLoading());
    }

    @Override
    public void updateLocalCoinBalance(int balance) {
        // Writes the local cache only; no remote call is made here.
        dataManager.getPreference().setBalance(balance);
    }

    public Series getCurrentSeries() {
        return this.currentSeries;
    }
}
