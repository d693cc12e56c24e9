/*
 * Loads and drives the key dialog for one series. initData stores the series and tier. Each
 * onResume fetches key counts, and the returned timer decides which footer appears and whether the
 * first tier item is listed. A timer interval of -1 means not started, 0 means ready to collect,
 * and any other value is seconds left. A running timer updates the footer every second and
 * switches to the collect footer when the final tick arrives. Starting a timer, buying keys and
 * claiming a free key each call the API and pass the results to the dialog or its activity.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import c.Observable;
import c.Subscription;
import c.j.Subscriptions;
import c.a.b.AndroidSchedulers;
import c.h.Schedulers;

import com.lantania.R;
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.post.PurchaseKeyBody;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.KeyTierItem;
import com.lantania.data.model.Series;
import com.lantania.data.model.Timer;

import c.a.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GetKeyPresenter implements Presenter {

    private final GetKeyDialog target;
    private final ApiManager apiManager;

    /**
     * Checked with isUnsubscribed before each new ticker starts and on pause.
     */
    private Subscription timerSubscription = Subscriptions.a();
    /**
     * Null until the first key count response. getKeyTimer and everything that uses it depend on
     * it.
     */
    private KeyResponse keyData;
    private Series currentSeries;
    private KeyTier currentKeyTier;
    /**
     * Set on every tick and read by the completion handler, which resets it after showing the
     * collect footer.
     */
    private boolean isTimerFinished = false;

    public GetKeyPresenter(GetKeyDialog target, ApiManager apiManager) {
        this.target = target;
        this.apiManager = apiManager;
    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {

    }

    public void initData(Series series, KeyTier keyTier) {
        this.currentSeries = series;
        this.currentKeyTier = keyTier;
    }

    private void setupFooter() {
        // A disabled timer removes the footer altogether.
        if (keyData.getKeyTimer().isEnabled()) {
            switch (keyData.getKeyTimer().getInterval()) {
                case -1:
                    Logger.a("FOOTER : TAP TO START");
                    target.showStartKeyTimerFooter();
                    break;
                case 0:
                    Logger.a("FOOTER : TAP TO COLLECT");
                    target.showKeyConfirmFooter();
                    break;
                default:
                    Logger.a("FOOTER : PROGRESS");
                    // Any other interval is treated as seconds left on a running timer.
                    startKeyTimer();
                    break;
            }
        } else {
            Logger.a("FOOTER : NONE");
            target.removeAllFooter();
        }
    }

    private void setupItemView() {
        // The list is built only into an empty container. clearKeyItemView empties it before a new
        // timer so the list is rebuilt.
        if (target.body.isContainerEmpty()) {
            List<KeyTierItem> items;

            // key timer has been started
            if (getKeyTimer().getInterval() >= 0) {
                // Drops the first item, which the running footer offers as its get-now button, and
                // copies the rest into a new list. The tier must have at least one item here,
                // since subList(1, 0) throws.
                items = new ArrayList<>(currentKeyTier.getKeyTierItems().subList(1, currentKeyTier.getKeyTierItems().size()));
            } else {
                items = currentKeyTier.getKeyTierItems();
            }
            target.bindKeyItemView(items, currentSeries.isCompleted());
        }
    }

    private void getKeyCountData() {
        // On data, stores the response and updates the activity's key count. It then sets up the
        // footer and the items before hiding loading.
        apiManager.getKeyCountData(currentSeries.getId())
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<KeyResponse>(target) {
                    @Override
                    public void getData(KeyResponse keyResponse) {
                        // Stored first because setupFooter and setupItemView both read the timer
                        // from it.
                        keyData = keyResponse;
                        target.getDialogActivity().updateKey(keyData.getUnusedKeyCnt());
                        setupFooter();
                        setupItemView();
                        target.hideLoading();
                    }

                    @Override
                    public void getError(TapasError error) {
                        Toast.makeText(target.getDialogActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        target.hideLoading();
                    }

                    @Override
                    public void onCompleted() { }
                });
    }

    private void getKeyTierData() {
        // Refetched after a new timer starts. The stored tier's fingerprint is what buyKeys sends.
        apiManager.getKeyTier(currentSeries.getId())
                .a(target.bindToLifecycle())
                .d()
                .a(new TapasApiObserver<KeyTier>(target) {
                    @Override
                    public void getData(KeyTier keyTier) {
                        // An empty fingerprint closes the activity with a message instead of
                        // showing items.
                        if (keyTier.getFingerprint().isEmpty()) {
                            Toast.makeText(target.getDialogActivity(), target.getString(R.string.dialog_msg_got_all_key), Toast.LENGTH_SHORT).show();
                            target.getDialogActivity().finish();
                        } else {
                            currentKeyTier = keyTier;
                            // keyData already holds the new timer from setupKeyTimer, so the
                            // running footer starts here. setupItemView then rebuilds the cleared
                            // list without the first item.
                            startKeyTimer();
                            setupItemView();
                        }
                    }

                    @Override
                    public void getError(TapasError error) {
                        Toast.makeText(target.getDialogActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        target.hideLoading();
                    }

                    @Override
                    public void onCompleted() { }
                });
    }

    private void startKeyTimer() {
        // Cancels any earlier ticker so two never update the footer at once.
        if (!timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        // Replaces the current footer with the running one before ticking begins.
        target.showKeyTimerFooter();
        target.hideLoading();
        timerSubscription = Observable.a(1L, TimeUnit.SECONDS)
                .a(getKeyTimer().getInterval())
                .a(AndroidSchedulers.a())
                .b(Schedulers.b())
                .a(idx -> {
                    target.updateTimerProgress();
                    // Marks the run finished on the tick where idx + 1 equals the interval, for
                    // example idx 59 for a 60-second interval.
                    isTimerFinished = (getKeyTimer().getInterval() == (idx.intValue() + 1));
                }, throwable -> Logger.c(throwable.getMessage()), () -> {
                    // If completion arrives with the flag unset, the footer stays as it is.
                    if (isTimerFinished) {
                        target.showKeyConfirmFooter();
                        isTimerFinished = false;
                    }
                });
    }

    private void setupKeyTimer() {
        // Writes the returned timer into keyData, then refetches the tier. That refetch restarts
        // the ticker and rebuilds the items.
        apiManager.startKeyTimer(currentSeries.getId())
                .a(target.bindToLifecycle())
                .d()
                .a(new TapasApiObserver<Timer>(target) {
                    @Override
                    public void getData(Timer timer) {
                        keyData.setKeyTimer(timer);
                        getKeyTierData();
                    }

                    @Override
                    public void getError(TapasError error) {
                        Toast.makeText(target.getDialogActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        target.hideLoading();
                    }

                    @Override
                    public void onCompleted() { }
                });
    }

    /**
     * The button is disabled to stop repeated taps. It is enabled again on a coin shortfall or
     * when the request completes or fails.
     */
    public void buyKeys(View view) {
        view.setEnabled(false);
        // The tag must be a KeyTierItem set by the dialog, or the cast fails.
        final KeyTierItem selectedItem = (KeyTierItem) view.getTag();
        // Checked locally before any request. With 30 coins and a price of 50, the coin dialog
        // opens and nothing is sent.
        if (target.getDialogActivity().getCoinBar().getCoinNum() < selectedItem.getSellingPrice()) {
            target.getDialogActivity().showGetCoinDialog();
            view.setEnabled(true);
            return;
        }

        target.showLoading();
        PurchaseKeyBody body = new PurchaseKeyBody();
        body.setKeyCnt(selectedItem.getKeyCnt());
        // The request carries the chosen pack's key count and the current tier's fingerprint.
        body.setFingerprint(currentKeyTier.getFingerprint());
        apiManager.buyKey(currentSeries.getId(), body)
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<KeyResponse>(target) {
                    @Override
                    public void getData(KeyResponse response) {
                        // On success this dialog closes and the earned-key dialog receives the
                        // chosen item and the response.
                        target.getDialogActivity().dismissGetKeyDialog();
                        target.getDialogActivity().showEarnedKeyDialog(selectedItem, response);
                    }

                    @Override
                    public void getError(TapasError error) {
                        // Lets the base observer handle the error before the local cleanup.
                        super.getError(error);
                        target.hideLoading();
                        view.setEnabled(true);
                        // A failure without a server body (onError) arrives as null.
                        if (error != null) Toast.makeText(target.getDialogActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                        target.hideLoading();
                        view.setEnabled(true);
                    }
                });
    }

    public void claimKeyTimer() {
        // On success, loading is hidden, this dialog closes and the free-key dialog opens with a
        // count of one.
        target.showLoading();
        apiManager.claimKeyTimer(currentSeries.getId())
                .a(target.bindToLifecycle())
                .d()
                .a(new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void response) {
                        target.hideLoading();
                        target.getDialogActivity().dismissGetKeyDialog();
                        target.getDialogActivity().showEarnedFreeKeyDialog(1);
                    }

                    @Override
                    public void getError(TapasError error) {
                        Toast.makeText(target.getDialogActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        target.hideLoading();
                    }

                    @Override
                    public void onCompleted() { }
                });
    }

    /**
     * Order matters: the list is cleared first so that setupItemView, reached after the timer and
     * tier requests return, finds the container empty and rebuilds it.
     */
    public void setupNewKeyTimer() {
        target.showLoading();
        target.clearKeyItemView();
        setupKeyTimer();
    }

    public void onResume() {
        // Each resume reloads counts and timer state. A running timer restarts from the interval
        // the server returns.
        getKeyCountData();
    }

    public void onPause() {
        // Stops ticking while paused. The refetch on resume starts a new ticker if the timer is
        // still running.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    public Timer getKeyTimer() {
        // Throws before the first key count response, while keyData is still null.
        return keyData.getKeyTimer();
    }

    public KeyTier getCurrentKeyTier() {
        return currentKeyTier;
    }

    public Series getCurrentSeries() {
        return currentSeries;
    }

    public int getCurrentProgress() {
        // Elapsed seconds: the total span minus the seconds left.
        return getTotalIntervalTime() - getKeyTimer().getInterval();
    }

    public int getTotalIntervalTime() {
        // Whole seconds between the created and end dates, truncated by the division. For example,
        // 90500 ms gives 90.
        return (int) ((getKeyTimer().getEndDate().getTime() - getKeyTimer().getCreatedDate().getTime()) / 1000);
    }
}
