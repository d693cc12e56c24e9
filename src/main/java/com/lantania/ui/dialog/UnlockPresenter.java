/*
 * Presenter for an unlock dialog: it reads the stored coin balance, loads the key tier, series key
 * data and key timer from remote repositories, and unlocks episodes either for free or by buying a
 * key tier. Each request passes the shared lifecycle transformer to its repository and sends its
 * result or error to the view, and most requests show loading while they run. The fingerprint
 * field links two steps: loadKeyTier or setFingerprint must store it before purchaseKeyTier can
 * send an unlock request. A successful purchase also lowers the locally stored balance and records
 * an auto-subscribe attribute in the app session.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.post.UnlockBody;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.enumeration.Events;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.functions.Action0;

public class UnlockPresenter implements UnlockDialogContract.Presenter {

    private final UnlockDialogContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    /**
     * Offer fingerprint sent with a purchase. It is null until loadKeyTier emits or setFingerprint
     * is called, and purchaseKeyTier refuses to run while it is null.
     */
    private String fingerprint;

    public UnlockPresenter(UnlockDialogContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public int loadCurrentBalance() {
        return dataManager.getPreference().getBalance();
    }

    @Override
    public void loadKeyTier(long seriesId, long episodeId) {
        // Loading is shown before subscribing and hidden only on completion, so it stays up if the
        // request fails.
        view.showLoading();
        dataManager.getKeyRemoteRepository()
                .getKeyTier(seriesId, episodeId, lifecycle)
                .doOnNext(keyTier -> fingerprint = keyTier.getFingerprint())
                .subscribe(view::setupKeyTier, new ErrorHandler(view), view::hideLoading);
    }

    @Override
    public void loadSeriesKeyData(long seriesId, long episodeId) {
        dataManager.getKeyRemoteRepository()
                .getSeriesKeyData(seriesId, episodeId, lifecycle)
                .subscribe(view::setupKeyData, new ErrorHandler(view));
    }

    @Override
    public void startKeyTimer(long episodeId) {
        dataManager.getKeyRemoteRepository()
                .startKeyTimer(episodeId, lifecycle)
                .doOnSubscribe(view::showLoading)
                .doOnNext(timer -> {
                    // Each emitted timer is forced to enabled before the view sets it up.
                    timer.setEnabled(true);
                })
                .doOnCompleted(view::hideLoading)
                .subscribe(view::setupKeyTimer, new ErrorHandler(view));
    }

    @Override
    public void unlockByFreeEp(long seriesId, long episodeId, Action0 onComplete) {
        dataManager.getSeriesRemoteRepository()
                .unlockEpisode(seriesId, episodeId, lifecycle)
                .doOnSubscribe(view::showLoading)
                .doOnCompleted(view::hideLoading)
                .subscribe(response -> {
                    // Unlock type 1 is passed for a free-episode unlock.
                    view.unlockFinished(1, response.getUnusedKeyCnt());
                }, new ErrorHandler(view), () -> {
                    if (onComplete != null) {
                        onComplete.call();
                    }
                });
    }

    @Override
    public void purchaseKeyTier(long seriesId, int unlockType, int price, Action0 onComplete) {
        // Without a fingerprint no request is made and the user gets an error toast instead.
        if (fingerprint == null) {
            view.showToast(R.string.error_offer_invalid);
            return;
        }
        dataManager.getKeyRemoteRepository()
                .requestUnlock(seriesId, new UnlockBody(unlockType, false, fingerprint), lifecycle)
                .doOnSubscribe(view::showLoading)
                .doOnCompleted(view::hideLoading)
                .doOnCompleted(() -> setAutoSubscribeEvent(seriesId))
                .subscribe(response -> episodeUnlocked(unlockType, price, response), new ErrorHandler(view), onComplete);
    }

    private void episodeUnlocked(int unlockType, int price, KeyResponse response) {
        // Deducts the price from the cached balance without asking the server again; for example,
        // a balance of 50 and a price of 30 stores 20.
        dataManager.getPreference().setBalance(loadCurrentBalance() - price);
        view.unlockFinished(unlockType, response.getUnusedKeyCnt());
    }

    @Override
    public void setAutoSubscribeEvent(long seriesId) {
        // The session attribute key combines the event and the series id, so each series is
        // flagged separately.
        dataManager.getAppSession().addAttribute(Events.key(Events.AUTO_SUBSCRIBE_VIA_KEY, seriesId), true);
    }

    @Override
    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
