/*
 * Declares the two halves of the coin shop screen: a Presenter that loads the user's balance and
 * price tiers and drives coin purchases, and a View that the presenter reports back to. The
 * presenter's load and buy methods return nothing, so their results reach the screen through View
 * methods such as setupCoinData, setupPriceTiers, the earned-coin dialogs, consumeAsync and
 * showRetryOrReportDialog. Purchase objects from the billing utility are passed in both
 * directions.
 */
package com.lantania.ui.dialog;

import com.crashlytics.android.answers.PurchaseEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.model.Gift;
import com.lantania.data.model.PurchaseItem;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;
import com.lantania.util.billing.Purchase;

import io.branch.referral.util.CommerceEvent;

import java.util.List;

public interface CoinShopContract {
    interface View extends TapasView {
        void setupCoinData(CoinResponse coinResponse);
        void setupPriceTiers(List<PurchaseItem> purchaseItemList);
        void showEarnedCoinDialog(String type, int earnedCoin);
        void showEarnedCoinByFriendDialog(String type, Gift earnedGift);
        void showRetryOrReportDialog(Purchase purchase, long userId, boolean isError);
        void consumeAsync(Purchase purchase);
        void purchaseItem(PurchaseResponse response, PurchaseItem purchaseItem);
        void sendPurchaseEvent(String productId);
        void updateCoinBar(int coinAmount);
        /**
         * Takes events for three analytics services in one call: a Google Analytics event builder,
         * a Branch commerce event and a Crashlytics Answers purchase event.
         */
        void postPurchaseEvent(HitBuilders.EventBuilder eventBuilder, CommerceEvent branchEvent, PurchaseEvent answersEvent);
    }

    interface Presenter extends TapasPresenter{
        /**
         * The only load method here that returns its result directly, a User read from local
         * storage; loadUserBalance and loadPriceTiers deliver theirs through the View.
         */
        User loadUserDataFromLocal();
        void loadUserBalance();
        void loadPriceTiers();
        /**
         * Takes a list of purchases, unlike buyCoins and buyCoinsByRetry, which handle one at a
         * time.
         */
        void buyCoinsByInventories(List<Purchase> purchaseList);
        void buyCoins(Purchase purchase, boolean hasInviteCode, boolean isPurchased);
        void buyCoinsByRetry(Purchase purchase);
        void buyCompleted();
        void cancelPurchase(Purchase purchase);
        void checkInPurchase(PurchaseItem purchaseItem);

        boolean isInviteCodeOn();
        void sendSlackReport(String stacktrace);
        long loadActivatedUserId();
    }
}
