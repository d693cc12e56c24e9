/*
 * Drives a coin-purchase dialog: it records each in-app purchase locally before contacting the
 * server and removes that record once the server confirms or cancels it. It also fetches the coin
 * balance and the watch-to-earn timer and reports earned reward coins. checkInPurchase must run
 * first because it stores currentItem and currentServerData, which buyCoins, cancelPurchase and
 * cancelTransaction read; the last two of these clear both fields again once the matching
 * transaction is deleted. getCurrentCoins, called from onResume, sets watchToEarnTimer, and the
 * footer countdown and progress getters depend on it.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.widget.Toast;

import c.c_2;
import c.d_2;
import c.j.e;
import c.j_2;

import com.draratix.mediate.HyprMediate;
import com.lantania.R;
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.post.CoinPurchaseRequest;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.PurchaseItem;
import com.lantania.data.model.Timer;
import com.lantania.data.realm.PurchaseTransaction;
import com.lantania.data.realm.UserRO;
import com.lantania.util.TapasPurchaseUtils;
import com.lantania.util.billing.Purchase;

import timber.log.Timber;

import io.realm.i;
import io.realm.n;

import java.util.concurrent.TimeUnit;

public class GetCoinPresenter implements Presenter {
    /**
     * The dialog receives every UI update, and it also supplies the lifecycle binding, the
     * preferences holding the activated user id, and the activity that is told when a purchase
     * finishes.
     */
    private final GetCoinDialog target;

    private final ApiManager apiManager;
    private final i realm;

    private PurchaseItem currentItem;
    private PurchaseResponse currentServerData;
    private int rewardCoin;
    private Timer watchToEarnTimer;

    /**
     * startAdTimer calls isUnsubscribed on this field without a null check, so the constructor
     * must assign it before any countdown starts.
     */
    private j_2 timerSubscription;
    /**
     * Set only on the countdown's final tick and read by its completion handler, so checkInventory
     * runs only when the full interval has elapsed.
     */
    private boolean isTimerFinished;

    private boolean pendingAd;

    public GetCoinPresenter(GetCoinDialog target, ApiManager api) {
        rewardCoin = 0;
        isTimerFinished = false;
        this.timerSubscription = e.a();

        this.target = target;
        this.apiManager = api;
        this.realm = i.n();
    }

    /**
     * Deletes only the stored transaction whose inAppPurchaseId matches currentServerData, so
     * currentServerData must be non-null. If the user has no transactions or none match, the
     * current item and server data are left as they are.
     */
    private void cancelTransaction() {
        n<PurchaseTransaction> transactions = ((UserRO) realm.a(UserRO.class)
                .a("id", target.getPref().getActivatedUserId())
                .b()).getPurchaseTransactions();

        if (transactions.a()) {
            if (transactions.size() > 0) {
                PurchaseTransaction pt = (PurchaseTransaction) transactions.b()
                        .a("inAppPurchaseId", currentServerData.getInAppPurchaseId()).b();
                if (pt != null && pt.isValid()) {
                    realm.c();
                    pt.deleteFromRealm();
                    realm.d();
                    clearPurchase();
                }
            }
        }
    }

    private void clearPurchase() {
        currentItem = null;
        currentServerData = null;
    }

    /**
     * Deletes the stored transaction matching iapId and then reports tierId and iapId to the
     * activity. The user's transactions are emitted one by one and filtered on iapId, so onNext
     * runs only for a matching record, and onCompleted clears the current purchase.
     */
    private void finishTransaction(final long tierId, final long iapId) {
        ((UserRO) realm.a(UserRO.class).a("id", target.getPref().getActivatedUserId()).c())
                .asObservable()
                .a(new c.c.e<UserRO, Boolean>() {
                    @Override
                    public Boolean call(UserRO user) {
                        return user.isLoaded();
                    }
                })
                .d()
                .c(new c.c.e<UserRO, c_2<PurchaseTransaction>>() {
                    @Override
                    public c_2<PurchaseTransaction> call(UserRO user) {
                        // The write transaction is committed in onNext after the matching entry is deleted
                        realm.c();
                        return c_2.a(user.getPurchaseTransactions());
                    }
                })
                .a(new c.c.e<PurchaseTransaction, Boolean>() {
                    @Override
                    public Boolean call(PurchaseTransaction pt) {
                        return pt.getInAppPurchaseId() == iapId;
                    }
                })
                .a(new d_2<PurchaseTransaction>() {
                    @Override
                    public void onCompleted() {
                        clearPurchase();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.w(e.getMessage());
                    }

                    @Override
                    public void onNext(PurchaseTransaction purchaseTransaction) {
                        if (purchaseTransaction.isValid()) {
                            purchaseTransaction.deleteFromRealm();
                        }
                        realm.d();
                        target.hideLoading();
                        target.getDialogActivity().purchaseFinished(tierId, iapId);
                    }
                });
    }

    /**
     * An interval of zero means the wait is already over, so inventory is checked right away. A
     * positive interval starts the countdown instead, and a negative one does nothing.
     */
    private void setupFooter() {
        if (watchToEarnTimer.getInterval() == 0) {
            HyprMediate.getInstance().checkInventory();
        } else if (watchToEarnTimer.getInterval() > 0) {
            startAdTimer();
        }
    }

    /**
     * Cancels any running countdown first, so that two countdowns never update the same progress
     * view.
     */
    private void startAdTimer() {
        if (!timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }

        target.showWatchAdTimerFooter();
        target.hideLoading();

        // Ticks once per second until the watch-to-earn interval has elapsed
        timerSubscription = c_2.a(1L, TimeUnit.SECONDS)
                .a(watchToEarnTimer.getInterval())
                .a(c.a.b.a_2.a())
                .b(rx.schedulers.Schedulers.io())
                .a(new c.c.b_2<Long>() {
                    @Override
                    public void call(Long aLong) {
                        target.updateTimerProgress();
                        // The final tick value is one less than the interval. With an interval of
                        // 5, the flag becomes true only on the tick whose value is 4, because 5 ==
                        // 4 + 1.
                        isTimerFinished = watchToEarnTimer.getInterval() == aLong.intValue() + 1;
                    }
                }, new c.c.b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.w(throwable.getMessage());
                    }
                }, new c.c.a_2() {
                    @Override
                    public void call() {
                        // The flag is reset so that a later completion without a full countdown
                        // does not check inventory again.
                        if (isTimerFinished) {
                            target.showLoading();
                            HyprMediate.getInstance().checkInventory();
                            isTimerFinished = false;
                        }
                    }
                });
    }

    /**
     * Reads currentItem and currentServerData, so checkInPurchase must already have succeeded.
     * Waits for the user to load, writes the local transaction, and only then sends the receipt
     * and signature to the server. On success, finishTransaction deletes that record; nothing in
     * this method deletes it if the server call fails.
     */
    public void buyCoins(final Purchase purchase) {
        ((UserRO) realm.a(UserRO.class).a("id", target.getPref().getActivatedUserId()).c())
                .asObservable()
                .b(new c.c.e<UserRO, Boolean>() {
                    @Override
                    public Boolean call(UserRO user) {
                        return user.isLoaded();
                    }
                })
                .c(new c.c.e<UserRO, c_2<CoinResponse>>() {
                    @Override
                    public c_2<CoinResponse> call(UserRO user) {
                        CoinPurchaseRequest data = new CoinPurchaseRequest();
                        data.setPriceTierId(currentItem.getId());
                        data.setInAppPurchaseId(currentServerData.getInAppPurchaseId());
                        data.setReceipt(purchase.getOriginalJson());
                        data.setSignature(purchase.getSignature());

                        realm.c();
                        user.getPurchaseTransactions().a(TapasPurchaseUtils.buildTransaction(data, currentItem.getCoinAmount(), purchase));
                        realm.d();
                        return apiManager.buyCoins(data);
                    }
                })
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<CoinResponse>(target) {
                    @Override
                    public void getData(CoinResponse response) {
                        finishTransaction(currentItem.getId(), currentServerData.getInAppPurchaseId());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Tells the server the purchase was cancelled, and only after it succeeds removes the local
     * transaction and clears the purchase state. Requires currentServerData from checkInPurchase.
     */
    public void cancelPurchase() {
        apiManager.cancelPurchase(currentServerData.getInAppPurchaseId())
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void data) {
                        cancelTransaction();
                        target.hideLoading();
                        Toast.makeText(target.getContext(), "Purchase Canceled!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void getError(TapasError error) {
                        super.getError(error);
                        target.hideLoading();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * The item is stored before the request, because buyCoins and dummyPurchase read it back later
     * through currentItem.
     */
    public void checkInPurchase(PurchaseItem item) {
        target.showLoading();

        currentItem = item;
        apiManager.checkInPurchase(item.getId())
                .a(target.bindToLifecycle())
                .d()
                .a(new TapasApiObserver<PurchaseResponse>(target) {
                    @Override
                    public void getData(PurchaseResponse purchaseResponse) {
                        currentServerData = purchaseResponse;
                        target.purchaseItem(purchaseResponse);
                    }

                    @Override
                    public void onCompleted() {
                        // The loading indicator is shown again here, so it stays visible after the
                        // server response while the purchase continues.
                        target.showLoading();
                    }
                });
    }

    /**
     * Records a transaction built from fixed receipt and signature strings and then only refreshes
     * the balance, without calling the buy endpoint. The activity is told the purchase finished
     * with the stored item's id once the refresh succeeds.
     */
    public void dummyPurchase(final PurchaseItem item, final long inAppPurchaseId) {
        currentItem = item;
        ((UserRO) realm.a(UserRO.class).a("id", target.getPref().getActivatedUserId()).c())
                .asObservable()
                .b(new c.c.e<UserRO, Boolean>() {
                    @Override
                    public Boolean call(UserRO user) {
                        return user.isLoaded();
                    }
                })
                .c(new c.c.e<UserRO, c_2<CoinResponse>>() {
                    @Override
                    public c_2<CoinResponse> call(UserRO user) {
                        CoinPurchaseRequest data = new CoinPurchaseRequest();
                        data.setPriceTierId(currentItem.getId());
                        data.setInAppPurchaseId(inAppPurchaseId);
                        data.setReceipt("dummyReceipt");
                        data.setSignature("dummySignature");

                        realm.c();
                        user.getPurchaseTransactions()
                                .a(TapasPurchaseUtils.buildDummyTransaction(data, currentItem.getCoinAmount()));
                        realm.d();

                        return apiManager.getCurrentCoins();
                    }
                })
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<CoinResponse>(target) {
                    @Override
                    public void getData(CoinResponse response) {
                        target.getDialogActivity().purchaseFinished(getCurrentItem().getId(), inAppPurchaseId);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public void earnCoin() {
        target.showLoading();
        // The reward amount must be set through setRewardCoin before this call; its value is sent
        // as the earned amount.
        apiManager.earn("COIN", rewardCoin)
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void aVoid) {
                        target.getDialogActivity().showEarnedCoinDialog("FREE", rewardCoin);
                    }

                    @Override
                    public void getError(TapasError error) {
                        super.getError(error);
                        Toast.makeText(target.getDialogActivity(), target.getString(R.string.toast_earn_free_coin_failed), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                        // The reward is reset after the request ends, so a repeated call cannot
                        // claim the same amount twice.
                        rewardCoin = 0;
                        target.hideLoading();
                    }
                });
    }

    /**
     * Pushes the balance to the activity and preferences, stores the new timer, then calls
     * setupFooter. That order is required, because setupFooter reads watchToEarnTimer.
     */
    public void getCurrentCoins() {
        apiManager.getCurrentCoins()
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<CoinResponse>(target) {
                    @Override
                    public void getData(CoinResponse coinResponse) {
                        target.getDialogActivity().updateCoin(coinResponse.getCurrentBalance());
                        target.getPref().setBalance(coinResponse.getCurrentBalance());
                        Timber.d("timer = %s", coinResponse.getWatchToEarnTimer().toString());
                        watchToEarnTimer = coinResponse.getWatchToEarnTimer();
                        setupFooter();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public PurchaseItem getCurrentItem() {
        return currentItem;
    }

    /**
     * Elapsed seconds equal total minus remaining. For a 30-second window with an interval of 12
     * remaining, progress is 18.
     */
    public int getCurrentProgress() {
        return getTotalIntervalTime() - watchToEarnTimer.getInterval();
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    /**
     * The timer's window length in whole seconds. An end date 30000 ms after the created date
     * gives 30.
     */
    public int getTotalIntervalTime() {
        return (int) ((watchToEarnTimer.getEndDate().getTime() - watchToEarnTimer.getCreatedDate().getTime()) / 1000);
    }

    public boolean hasPendingAd() {
        return pendingAd;
    }

    /**
     * Pausing drops any pending ad and stops the countdown; onResume rebuilds both through
     * getCurrentCoins and setupFooter.
     */
    public void onPause() {
        pendingAd = false;
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    public void onResume() {
        target.showLoading();
        getCurrentCoins();
    }

    /**
     * Nothing is saved; state is fetched again from the server on each onResume.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void setPendingAd(boolean value) {
        pendingAd = value;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }
}
