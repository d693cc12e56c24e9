/*
 * Runs a coin shop screen for its view. It loads price tiers, sorts them and caches them as DTOs,
 * fetches the coin balance and any friend-code reward, and submits billing purchases to the coin
 * repository. When the server accepts a purchase, it adds the tier's coins to a pending amount in
 * the app session, posts three analytics events built from the cached tier, and asks the view to
 * consume the purchase; buyCompleted later reads that pending amount to show a dialog or update
 * the coin bar. Tiers must be loaded before a purchase succeeds, or the purchase is consumed with
 * no session amount and no events. Failures lead to retry/report dialogs and a Slack report.
 */
package com.lantania.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.crashlytics.android.answers.PurchaseEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.lantania.data.DataManager;
import com.lantania.data.api.exception.TapasApiException;
import com.lantania.data.api.post.CoinPurchaseRequest;
import com.lantania.data.api.post.TapasReportBody;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.InitResponse;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Gift;
import com.lantania.data.model.PurchaseItem;
import com.lantania.data.model.User;
import com.lantania.data.model.dto.PriceTierDTO;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.lantania.util.billing.Purchase;
import com.trello.rxlifecycle.LifecycleTransformer;

import io.branch.referral.util.CommerceEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class CoinShopPresenter implements CoinShopContract.Presenter {

    private final CoinShopContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    /**
     * Filled only by cachePriceTiers and read by findPriceTierByProductId; it starts empty, so
     * lookups return null until tiers have loaded.
     */
    private List<PriceTierDTO> priceTiers = new ArrayList<>();

    public CoinShopPresenter(CoinShopContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void loadPriceTiers() {
        // Collections.sort sorts the emitted list in place, so the cache and setupPriceTiers both
        // get the same sorted list.
        Observable<List<PurchaseItem>> observable = dataManager.getCoinRemoteRepository().getPriceTiers(lifecycle)
                .doOnSubscribe(view::showLoading)
                .doOnNext((rx.functions.Action1<? super List<PurchaseItem>>) Collections::sort)
                .doOnNext((rx.functions.Action1<? super List<PurchaseItem>>) this::cachePriceTiers);
        observable.subscribe((rx.functions.Action1<? super List<PurchaseItem>>) view::setupPriceTiers, new ErrorHandler(view));
    }

    private void cachePriceTiers(List<PurchaseItem> items) {
        // Cleared first so a reload replaces the cache instead of appending duplicate tiers.
        priceTiers.clear();
        for (PurchaseItem item : items)
            priceTiers.add(PriceTierDTO.build(item));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {}

    @Override
    public User loadUserDataFromLocal() {
        return dataManager.getPreference().getUser();
    }

    @Override
    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public boolean isInviteCodeOn() {
        return dataManager.getPreference().isInviteCodeOn();
    }

    @Override
    public void loadUserBalance() {
        // With no activated user, no request is made and the view gets no balance.
        if (!dataManager.getPreference().isUserActivated())
            return;

        Observable<CoinResponse> observable = dataManager.getCoinRemoteRepository().getCoinBalance(lifecycle);
        // setupCoinData sees every balance response; the filter lets the friend-code fetch run
        // only when the reward flag is set and invite codes are on.
        observable.doOnNext((rx.functions.Action1<? super CoinResponse>) view::setupCoinData)
                .filter(response -> response.isHasFriendCodeReward() && isInviteCodeOn())
                .concatMap(response -> getFetchFriendCodeDataObservable())
                .subscribe(response -> fetchFriendCodeDataReceived(response), new ErrorHandler(view));
    }

    private Observable<InitResponse> getFetchFriendCodeDataObservable() {
        return dataManager.getUserRemoteRepository().fetchFriendCodeData(lifecycle);
    }

    private void fetchFriendCodeDataReceived(InitResponse response) {
        // A reward of zero or less shows nothing.
        if (response.getFriendCode().getReward() > 0) {
            Gift gift = new Gift("friendCoin", response.getFriendCode().getConsumer(), response.getFriendCode().getReward());
            view.showEarnedCoinByFriendDialog(gift.getType(), gift);
        }
    }

    @Override
    public void checkInPurchase(PurchaseItem item) {
        // Checks the purchase in with the server by item id; the view starts the purchase with
        // both the response and the item.
        Observable<PurchaseResponse> observable = dataManager.getCoinRemoteRepository().checkInPurchase(item.getId(), lifecycle);
        observable.doOnSubscribe(view::showLoading)
                .subscribe(response -> view.purchaseItem(response, item), new ErrorHandler(view));
    }

    @Override
    public void buyCoins(Purchase inAppPurchase, boolean isFromInventory, boolean isRetryable) {
        // The request carries the billing signature, original JSON and developer payload of the
        // purchase.
        CoinPurchaseRequest request = CoinPurchaseRequest.Companion.createBy(inAppPurchase.getSignature(), inAppPurchase.getOriginalJson(), inAppPurchase.getDeveloperPayload());
        Observable<CoinResponse> observable = dataManager.getCoinRemoteRepository().buyCoin(request, lifecycle);
        // On error, a retryable call goes to handleBuyCoinsByRetryError, otherwise the
        // retry/report dialog opens with the flag true. Loading is hidden on error and on
        // completion.
        observable.subscribe(response -> consumeProduct(inAppPurchase, request, response, isFromInventory), throwable -> {
            if (isRetryable)
                handleBuyCoinsByRetryError(inAppPurchase, throwable, isFromInventory);
            else
                view.showRetryOrReportDialog(inAppPurchase, loadActivatedUserId(), true);

            view.hideLoading();
        }, view::hideLoading);
    }

    @Override
    public void buyCoinsByRetry(Purchase inAppPurchase) {
        // Loading is shown here because buyCoins only hides it; the retry counts as a direct
        // purchase (not from inventory) and is retryable.
        view.showLoading();
        buyCoins(inAppPurchase, false, true);
    }

    @Override
    public void buyCoinsByInventories(List<Purchase> items) {
        // Each purchase is sent as its own request, flagged as from inventory, so no popup flag is
        // set and no error dialog or report is shown.
        Observable.from(items).subscribe(
                inAppPurchase -> buyCoins(inAppPurchase, true, true),
                ObservableHelper::ignoreThrowable
        );
    }

    @Override
    @SuppressLint("RxSubscribeOnError")
    public void sendSlackReport(String message) {
        TapasReportBody request = new TapasReportBody();
        request.setMessage(message);
        // Fire-and-forget: errors are swallowed by resuming with an empty observable.
        dataManager.getUtilRemoteRepository().sendSlackReport(request, lifecycle)
                .onErrorResumeNext(Observable.empty())
                .subscribe();
    }

    @Override
    public void buyCompleted() {
        // A missing amount defaults to 0 and shows nothing. For example, 150 pending with the
        // popup flag set shows the "PAID" dialog for 150; without the flag, the coin bar is
        // updated by 150.
        int flashCoinAmount = dataManager.getAppSession().getFlashAttribute("__GC_PURCHASE_COINS__", 0);
        if (flashCoinAmount > 0) {
            boolean isPurchasePopup = dataManager.getAppSession().getFlashAttribute("__GC_PURCHASE_COINS_POPUP__", false);
            if (isPurchasePopup)
                view.showEarnedCoinDialog("PAID", flashCoinAmount);
            else
                view.updateCoinBar(flashCoinAmount);
        }
    }

    @Override
    public void cancelPurchase(Purchase inAppPurchase) {
        if (inAppPurchase == null)
            return;

        // The first element of the decoded developer payload is the purchase id sent for
        // cancellation; the result and errors are ignored.
        Long id = TapasUtils.decodeDeveloperPayload(inAppPurchase.getDeveloperPayload())[0];
        dataManager.getCoinRemoteRepository().cancelPurchase(id, lifecycle)
                .subscribe(ignored -> {}, ObservableHelper::ignoreThrowable);
    }

    private void consumeProduct(Purchase inAppPurchase, CoinPurchaseRequest request, CoinResponse response, boolean isFromInventory) {
        // Only direct purchases set the popup flag, which buyCompleted uses to pick a dialog over
        // a coin bar update.
        if (!isFromInventory)
            dataManager.getAppSession().addAttribute("__GC_PURCHASE_COINS_POPUP__", true);

        // With no tier for the SKU, the session amount and events are skipped, but the purchase is
        // still consumed.
        PriceTierDTO tier = findPriceTierByProductId(inAppPurchase.getSku());
        if (tier != null) {
            reduceCoinAmount(tier.getCoinAmount());
            view.postPurchaseEvent(buildGoogleAnalyticsEvent(request.getInAppPurchaseId(), tier),
                    buildBranchCommerceEvent(request.getInAppPurchaseId(), tier),
                    buildFabricPurchaseEvent(tier));
        }

        view.consumeAsync(inAppPurchase);
    }

    private HitBuilders.EventBuilder buildGoogleAnalyticsEvent(long inAppPurchaseId, PriceTierDTO tier) {
        // The tier price is divided by 100 for price and revenue, so a price of 299 becomes 2.99.
        return new HitBuilders.EventBuilder()
                .setCategory("Coins")
                .setAction("Purchase")
                .addProduct(new Product()
                        .setId(tier.getProductId())
                        .setName(tier.getName())
                        .setBrand("Google")
                        .setCategory("Coins")
                        .setPrice((double) tier.getPrice() / 100)
                        .setQuantity(1))
                .setProductAction(new ProductAction(ProductAction.ACTION_PURCHASE)
                        .setTransactionId(String.valueOf(inAppPurchaseId))
                        .setTransactionAffiliation("IAP")
                        .setTransactionRevenue((double) tier.getPrice() / 100));
    }

    private CommerceEvent buildBranchCommerceEvent(long inAppPurchaseId, PriceTierDTO tier) {
        // Uses the same divide-by-100 price, quantity 1, and the in-app purchase id as the
        // transaction id.
        io.branch.referral.util.Product contentItem = new io.branch.referral.util.Product();
        contentItem.setSku(tier.getProductId());
        contentItem.setPrice(Double.valueOf((double) tier.getPrice() / 100));
        contentItem.setBrand("Android");
        contentItem.setQuantity(Integer.valueOf(1));

        CommerceEvent commerceEvent = new CommerceEvent();
        commerceEvent.setRevenue(Double.valueOf((double) tier.getPrice() / 100));
        commerceEvent.setTransactionID(String.valueOf(inAppPurchaseId));
        commerceEvent.addProduct(contentItem);
        return commerceEvent;
    }

    private PurchaseEvent buildFabricPurchaseEvent(PriceTierDTO tier) {
        // The currency is always USD, whatever the tier.
        return new PurchaseEvent()
                .putItemPrice(BigDecimal.valueOf((double) tier.getPrice() / 100))
                .putCurrency(Currency.getInstance("USD"))
                .putItemName(tier.getName())
                .putItemType("COINS")
                .putItemId(tier.getProductId())
                .putSuccess(true);
    }

    // Adds the purchased coins to the pending amount kept in the session
    private void reduceCoinAmount(int amount) {
        // Adds to what is already pending: 100 pending plus a 50-coin tier stores 150, so several
        // inventory purchases accumulate.
        int flashCoinAmount = dataManager.getAppSession().getFlashAttribute("__GC_PURCHASE_COINS__", 0);
        dataManager.getAppSession().addAttribute("__GC_PURCHASE_COINS__", amount + flashCoinAmount);
    }

    private void handleBuyCoinsByRetryError(Purchase inAppPurchase, Throwable throwable, boolean isFromInventory) {
        // Only a direct purchase that fails with a TapasApiException whose error code is not 409
        // gets the dialog and report; other failures stay silent.
        if (!isFromInventory && throwable instanceof TapasApiException
                && ((TapasApiException) throwable).getErrorBody().getCode() != 409) {
            view.showRetryOrReportDialog(inAppPurchase, loadActivatedUserId(), false);
            reportError(TapasUtils.decodeDeveloperPayload(inAppPurchase.getDeveloperPayload())[0], throwable);
        }
        // Runs in every error case, so the purchase is consumed even when the server rejected it.
        view.consumeAsync(inAppPurchase);
    }

    private PriceTierDTO findPriceTierByProductId(String productId) {
        // Linear scan by product id; the first match wins.
        for (PriceTierDTO priceTier : priceTiers)
            if (priceTier.getProductId().equals(productId))
                return priceTier;

        return null;
    }

    private void reportError(long purchaseId, Throwable throwable) {
        // Produces, for example, "[Retry] userId = 12, iapId = 34, message = timeout", formatted
        // in the device locale.
        sendSlackReport(String.format(
                Locale.getDefault(),
                "[Retry] userId = %d, iapId = %d, message = %s",
                loadActivatedUserId(), purchaseId, throwable.getMessage())
        );
    }
}
