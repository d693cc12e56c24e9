/*
 * Shows rewarded video ads, asking HyprMediate first and falling back to an AdMob rewarded ad when
 * HyprMediate has none. inventoryState records which provider holds a loaded ad right now.
 * showRewardedAd sends the request to that provider and clears the state, and when an ad finishes
 * displaying or is closed, a new inventory check starts the cycle again. Results reach the host
 * through Callback, and the host must forward onResume, onPause and onDestroy.
 */
package com.lantania.util.ad;

import android.os.Bundle;
import android.support.annotation.IntDef;

import timber.log.Timber;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.draratix.mediate.HyprMediate;
import com.draratix.mediate.HyprMediateError;
import com.draratix.mediate.HyprMediateListener;
import com.draratix.mediate.HyprMediateReward;
import com.lantania.R;
import com.lantania.ui.common.BaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RewardedAdManager implements RewardedVideoAdListener, HyprMediateListener {
    /**
     * Inventory state must to be used in order to know which provider has an ad loaded at the moment.
     */
    private static final int
            EMPTY = 0,
            HYPR = 1,
            ADMOB = 2;
    @IntDef({
            EMPTY,
            HYPR,
            ADMOB
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Inventory {}

    public interface Callback {
        /**
         * Will be executed whenever there's a change on the inventory.
         */
        void onInventoryUpdated(boolean hasInventory);

        /**
         * Will be executed once the reward has been delivered to the device successfully.
         * From here you'll likely to perform the reward automation like update wallet UI or toast.
         *
         * @param virtualCurrencyAmount the amount the user earned
         */
        void onRewardDelivered(int virtualCurrencyAmount);

        /**
         * Will be executed to propagate the error if the ad provider has some issue
         * (if HyprMediate doesn't have an ad, they're attempting to load an ad from AdMob RewardedAd)
         *
         * @param errorMessage description of the error, this will include the causes of the error.
         */
        void onRewardedAdError(String errorMessage);
    }

    private final RewardedVideoAd rewardedVideoAd;
    private final BaseActivity context;
    /**
     * Called from the listener methods without a null check, so it must be non-null by the time an
     * ad event can arrive.
     */
    private Callback callback;

    /**
     * isLoaded relies on EMPTY being 0 and both providers being positive.
     */
    private @Inventory int inventoryState = EMPTY;

    /**
     * Keeps the reward received in onRewarded so that it can be delivered
     * once onRewardedVideoAdClosed executes.
     */
    private int tempReward = 0;

    /**
     * Requires the activity itself to implement Callback; otherwise IllegalAccessError is thrown
     * before any ad setup starts.
     */
    public RewardedAdManager(BaseActivity context) {
        this.context = context;
        if (!(context instanceof RewardedAdManager.Callback)) {
            throw new IllegalAccessError("Callback must to be attached to Activity!");
        }
        this.callback = (RewardedAdManager.Callback) context;
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        initialize();
    }

    public RewardedAdManager(BaseActivity context, RewardedAdManager.Callback callback) {
        this.context = context;
        this.callback = callback;
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        initialize();
    }

    /**
     * Both listeners are set before the first inventory check, so its answer from either provider
     * reaches this instance.
     */
    private void initialize() {
        HyprMediate.getInstance().setListener(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        checkInventory();
    }

    /**
     * Clears any leftover reward so that a previous ad's amount can't be delivered after a later
     * close.
     */
    private void checkInventory() {
        tempReward = 0;
        HyprMediate.getInstance().checkInventory();
    }

    public void onResume() {
        rewardedVideoAd.resume(context);
    }

    public void onPause() {
        rewardedVideoAd.pause(context);
    }

    /**
     * Clears the HyprMediate listener so it stops calling into this manager.
     */
    public void onDestroy() {
        HyprMediate.getInstance().setListener(null);
        rewardedVideoAd.destroy(context);
    }

    public boolean isLoaded() {
        return inventoryState > 0;
    }

    /**
     * With nothing loaded, reports no inventory instead of showing an ad. This method starts no
     * new check; that only happens after an ad finishes or is closed.
     */
    public void showRewardedAd() {
        switch (inventoryState) {
            case EMPTY:
                callback.onInventoryUpdated(false);
                break;
            case HYPR:
                HyprMediate.getInstance().showAd();
                break;
            case ADMOB:
                rewardedVideoAd.show();
                break;
        }
        // Just wipe the inventory state, it's been used so we don't hold it anymore.
        this.inventoryState = EMPTY;
    }

    @Override
    public void hyprMediateCanShowAd(boolean canShow) {
        // On false the state is left unchanged and an AdMob load starts. onRewardedVideoAdLoaded
        // or onRewardedVideoAdFailedToLoad sets the state later.
        if (canShow) {
            inventoryState = HYPR;
            callback.onInventoryUpdated(true);
        } else {
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            // When the consent status read here equals NON_PERSONALIZED, the npa=1 extra asks
            // AdMob for non-personalized ads.
            if (ConsentInformation.a(context).f().equals(ConsentStatus.NON_PERSONALIZED)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            rewardedVideoAd.loadAd(context.getString(R.string.admob_rewarded_id), adBuilder.build());
        }
    }

    @Override
    public void hyprMediateRewardDelivered(HyprMediateReward hyprMediateReward) {
        Timber.w("hyprMediateRewardDelivered = %s", hyprMediateReward.toString());
        // HyprMediate rewards go out at once, while AdMob rewards wait for the ad to close. The
        // cast narrows the amount to int.
        callback.onRewardDelivered((int) hyprMediateReward.virtualCurrencyAmount());
    }

    @Override
    public void hyprMediateErrorOccurred(HyprMediateError hyprMediateError) {
        // Inventory is cleared and reported even for a null error. Reporting and onRewardedAdError
        // happen only when the error type is known; the description passed on may still be null,
        // while the built message substitutes "Empty description!".
        inventoryState = EMPTY;
        callback.onInventoryUpdated(false);
        if (hyprMediateError != null && hyprMediateError.errorType() != null) {
            com.crashlytics.android.core.h.e()
               .a("HyprMediateErrorOccurred(" + hyprMediateError.errorType()
                                                                .name() + ") : " + (hyprMediateError.errorDescription() == null ? "Empty description!" : hyprMediateError.errorDescription()));
            FirebaseAnalytics.getInstance(context)
                             .logEvent(hyprMediateError.errorType()
                                                      .name(), null);
            callback.onRewardedAdError(hyprMediateError.errorDescription());
        }
    }

    @Override
    public void hyprMediateStartedDisplaying() {}

    @Override
    public void hyprMediateFinishedDisplaying() {
        Timber.w("hyprMediateFinishedDisplaying");
        // Starts the next inventory check once a HyprMediate ad is done.
        checkInventory();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        inventoryState = ADMOB;
        callback.onInventoryUpdated(true);
    }

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewardedVideoAdClosed() {
        // Delivers the amount saved by onRewarded only if it is nonzero, so a close without a
        // reward just rechecks inventory. For example, onRewarded with 10 followed by a close
        // gives onRewardDelivered(10) and resets tempReward to 0.
        if (tempReward != 0) {
            callback.onRewardDelivered(tempReward);
            tempReward = 0;
        }
        checkInventory();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Timber.d("onRewarded = %s", rewardItem.toString());
        // Only stored here; the reward reaches the callback when the ad closes.
        tempReward = rewardItem.getAmount();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        inventoryState = EMPTY;
        callback.onInventoryUpdated(false);

        // Internal and invalid-request errors report the generic failure string, and network
        // errors the connection-lost string. Any other code only reports empty inventory.
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                callback.onRewardedAdError(context.getString(R.string.toast_earn_free_coin_failed));
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                callback.onRewardedAdError(context.getString(R.string.error_connection_lost));
                break;
        }
    }

    @Override
    public void onRewardedVideoCompleted() {}
}
