/*
 * Shows a grid of coin packages in a dialog and runs the in-app billing flow for them, with a
 * presenter doing the server-side work. Billing setup starts in onCreate; only a successful setup
 * sets isIABLoaded and asks the presenter for price tiers, which come back through
 * setupPriceTiers, get store prices from an inventory query, and are bound to the adapter. A tap
 * checks that the offer is still open, then initTapasPurchase hands the item to the presenter, and
 * purchaseItem launches the store flow. The purchase result goes to presenter.buyCoins, and a
 * successful consume reports buyCompleted. isIABLoaded gates both the inventory query and the
 * purchase.
 */
package com.lantania.ui.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.data.api.response.CoinResponse;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.model.Gift;
import com.lantania.data.model.PurchaseItem;
import com.lantania.injection.fragment.CoinShopComponent;
import com.lantania.injection.fragment.CoinShopModule;
import com.lantania.injection.fragment.DaggerCoinShopComponent;
import com.lantania.ui.adapter.PurchaseItemAdapter;
import com.lantania.ui.common.BasePurchasableDialogFragment;
import com.lantania.ui.common.recyclerview.BaseItemClickListener;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasUtils;
import com.lantania.util.billing.IabResult;
import com.lantania.util.billing.Inventory;
import com.lantania.util.billing.Purchase;
import com.lantania.util.billing.SkuDetails;

import io.branch.referral.Branch;
import io.branch.referral.util.CommerceEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinShopDialog
        extends BasePurchasableDialogFragment<CoinShopComponent>
        implements BaseItemClickListener, CoinShopContract.View {

    public static CoinShopDialog newInstance() {
        return new CoinShopDialog();
    }

    @BindView(R.id.title)                TextView         title;
    @BindView(R.id.desc)                 TextView         desc;
    @BindView(R.id.recycler_view)        RecyclerView     recyclerView;
    @Inject CoinShopPresenter presenter;

    private RecyclerView.ItemDecoration itemSpacing;
    private boolean isIABLoaded;

    @Override protected CoinShopComponent getInitializeComponent() {
        return DaggerCoinShopComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .coinShopModule(new CoinShopModule(this)).build();
    }

    @Override protected void onInject(@NonNull CoinShopComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBillingHelper().startSetup(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded on every resume; the null check skips this if injection has not
        // set the presenter yet.
        if (presenter != null) presenter.loadUserBalance();
    }

    @Override
    public void onDestroy() {
        // Clears the adapter's subscriptions before the base teardown; getAdapter returns null
        // when no adapter is set, and then nothing is cleared.
        stopTimeLimitTimer();
        super.onDestroy();
    }

    @Override protected int getLayoutResId() {
        return R.layout.dialog_coin_shop;
    }

    /**
     * Zero means the dialog has no footer layout, which is why initFooter does nothing.
     */
    @Override protected int getFooterResId() {
        return 0;
    }

    @Override protected void initFooter() {}

    @Override protected void initView() {
        PurchaseItemAdapter itemAdapter = new PurchaseItemAdapter(getTapasActivity());
        itemAdapter.setItemClickListener(this);
        recyclerView.setAdapter(itemAdapter);

        // Two columns: a basic item takes one span and a special item takes two. So two basic
        // items share a row, while a special item fills a row alone.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (recyclerView.getAdapter().getItemViewType(position)) {
                    case R.layout.item_purchase_item_basic: return 1;
                    case R.layout.item_purchase_item_special: return 2;
                    default: return -1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // The decoration is created once per instance and removed before it is added, so it does
        // not stack if initView runs again, and a view rebuilt from the back stack still gets it.
        if (itemSpacing == null) {
            itemSpacing = new GridItemSpacing(2, getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid), false);
        }
        recyclerView.removeItemDecoration(itemSpacing);
        recyclerView.addItemDecoration(itemSpacing);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override protected String getScreenName() {
        return "coin_shop_popup";
    }

    @Override protected void onIabSetupFinished(boolean isSuccess) {
        if (isSuccess) {
            isIABLoaded = true;
            // Tiers are requested only after setup succeeds, because setupPriceTiers needs
            // isIABLoaded to query store prices.
            presenter.loadPriceTiers();
        } else {
            onError(getString(R.string.error_iab));
        }
    }

    @Override
    public void showLoading() {
        if (getDialogActivity() != null)
            getDialogActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        if (getDialogActivity() != null)
            getDialogActivity().hideLoading();
    }

    @Override
    public void setupPriceTiers(final List<PurchaseItem> data) {
        List<String> permittedList = new ArrayList<>();
        for (PurchaseItem item : data) {
            // An offer type of "NONE" picks the basic layout, and any other type picks the special
            // one. These are the same layout ids the span lookup matches as view types.
            item.setResource(item.getOfferType().equals("NONE") ? R.layout.item_purchase_item_basic : R.layout.item_purchase_item_special);
            permittedList.add(item.getProductId());
        }
        try {
            // Without billing this throws into the catch below, so the items are still bound, but
            // with no store prices.
            if (!isIABLoaded) throw new IllegalAccessException(getString(R.string.error_iab));

            // Queries details for exactly the product ids collected above. Every branch of the
            // callback ends in bindPurchaseItems, so loading is always hidden.
            getBillingHelper().queryInventoryAsync(true, permittedList, null, (result, inv) -> {
                if (result.isFailure()) {
                    Crashlytics.log(result.getMessage());
                    bindPurchaseItems(data);
                    return;
                }

                // Purchases the store already holds are passed to the presenter before the prices
                // are shown.
                if (!inv.getAllPurchases().isEmpty()) {
                    presenter.buyCoinsByInventories(inv.getAllPurchases());
                }

                for (PurchaseItem item : data) {
                    final SkuDetails skuDetail = inv.getSkuDetails(item.getProductId()); // lookup skuDetails by the productId
                    // A product the store does not know keeps whatever price text it already had.
                    if (skuDetail != null) {
                        item.setPriceText(skuDetail.getPrice());
                    }
                }
                bindPurchaseItems(data);
            });
        } catch (Exception e) {
            Crashlytics.logException(e);
            bindPurchaseItems(data);
        }
    }

    private void bindPurchaseItems(final List<PurchaseItem> data) {
        // Loading is hidden even when the adapter is gone and nothing can be bound.
        hideLoading();
        if (getAdapter() != null)
            getAdapter().setItems(data);
    }

    @Override
    public void onItemLongClick(View v) {}

    @Override
    public void onItemClick(View v) {
        int position = recyclerView.getChildAdapterPosition(v);
        if (getAdapter() != null) {
            // The position comes from the tapped view, so the item is the one shown at that spot
            // in the adapter.
            final PurchaseItem item = (PurchaseItem) getAdapter().getItem(position);
            if (item != null) {
                if (checkPurchaseItemInvalidate(item)) {
                    sendPurchaseEvent(item.getProductId());
                    initTapasPurchase(item);
                } else {
                    showToast(R.string.error_offer_invalid);
                }
            }
        }
    }

    @Override
    public void onItemChildClick(View v, View v2) {

    }

    /**
     * Returns true when the item may be bought. A "NONE" offer is always allowed. Any other offer
     * is allowed when it has no closing date or when TapasUtils.getElapsedTime on that date is
     * positive. Any NullPointerException, such as from a null offer type, counts as not allowed.
     */
    private boolean checkPurchaseItemInvalidate(PurchaseItem item) {
        try {
            if (!item.getOfferType().equals("NONE")) {
                return item.getOfferClosingDate() == null || TapasUtils.getElapsedTime(item.getOfferClosingDate()) > 0;
            }
            return true;
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public void setupCoinData(final CoinResponse data) {
        // The coin bar gets the current balance and the help popup gets the status text from the
        // same response.
        getDialogActivity().setCoinBar(data.getCurrentBalance());
        getDialogActivity().setHelpPopupBody(data.getStatus());
    }

    @Override
    public void updateCoinBar(int coins) {
        getDialogActivity().updateCoinBar(coins);
    }

    @Override
    public void showEarnedCoinDialog(String header, int coins) {
        // The shop is dismissed before the earned-coins dialog is shown.
        getDialogActivity().dismissCoinShopDialog();
        getDialogActivity().showCoinEarnedDialogFragment(header, coins);
    }

    @Override
    public void showEarnedCoinByFriendDialog(String message, Gift gift) {
        getDialogActivity().showCoinEarnedByFriendDialog(message, gift);
    }

    @Override
    public void showRetryOrReportDialog(final Purchase purchase, final long userId, boolean isPositiveButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DefaultDialogAlert)
                .setTitle(R.string.dialog_title_inapp);

        // With the positive button, the dialog offers a retry that resends the same purchase
        // through buyCoinsByRetry. Otherwise its positive button only closes it, and its negative
        // button opens an email that carries the user id.
        if (isPositiveButton) {
            builder.setMessage(R.string.dialog_message_inapp_retry)
                    .setPositiveButton(R.string.dialog_positive_inapp_retry, (dialog, which) -> presenter.buyCoinsByRetry(purchase));
        } else {
            builder.setMessage(R.string.dialog_message_inapp_connact)
                    .setPositiveButton(R.string.dialog_positive_inapp_connact, null)
                    .setNegativeButton(R.string.dialog_negative_inapp_connact, (dialog, which) -> TapasNavUtils.from(getDialogActivity()).sendEmail(userId, 81));
        }

        // The dialog cannot be cancelled, so it closes only through one of its buttons.
        AlertDialog d = builder.setCancelable(false).show();

        // The message view can be looked up only after show(), because the dialog builds its views
        // then; its typeface is set back to normal.
        TextView msg = (TextView) d.findViewById(android.R.id.message);
        if (msg != null) msg.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public void postPurchaseEvent(HitBuilders.EventBuilder ga, CommerceEvent branch, PurchaseEvent crashlytics) {
        // Track Google Analytics
        getDialogActivity().getTracker().setScreenName("Coin Purchase");
        getDialogActivity().getTracker().send(ga.build());

        // Track Branch metrics
        Branch branch_instance = Branch.getInstance();
        JSONObject properties = new JSONObject();
        try {
            // If putting the user id fails, the Branch event is still sent without it.
            properties.put("USER_ID", presenter.loadActivatedUserId());
        } catch (JSONException e) {
            // no-op
        }
        branch_instance.sendCommerceEvent(branch, properties, null);

        // Track Crashlytics Answers
        Answers.getInstance().logPurchase(crashlytics);
    }

    @Override @Deprecated
    public void sendPurchaseEvent(String sku) {
    }

    @Override
    public void initTapasPurchase(final PurchaseItem pitem) {
        if (isIABLoaded) {
            presenter.checkInPurchase(pitem);
        } else {
            onError(getString(R.string.error_iab));
        }
    }

    @Override
    public void purchaseItem(PurchaseResponse data, PurchaseItem pitem) {
        try {
            // The developer payload from the server response goes into the purchase so that it
            // comes back with the result; any exception while launching goes to reportError.
            getBillingHelper().launchPurchaseFlow(getActivity(), pitem.getProductId(), 10001, this, data.getDeveloperPayload());
        } catch (Exception e) {
            reportError("purchaseItem", e);
        }
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, final Purchase purchase) {
        // On failure, loading is hidden first. A cancel goes to cancelPurchase, and any other
        // failure is reported only when a purchase object came back.
        if (isSuccess(result)) {
            presenter.buyCoins(purchase, false, false);
        } else {
            hideLoading();
            if (result.isUserCanceled()) { // user canceled
                presenter.cancelPurchase(purchase);
            } else if (purchase != null) { // purchase failed
                presenter.sendSlackReport("Failed [" + purchase.getDeveloperPayload() + "] - " + result.getMessage());
            }
        }
    }

    @Override
    public void consumeAsync(Purchase data) {
        try {
            // Nothing is consumed when the billing helper is null; exceptions are reported instead
            // of thrown.
            if (getBillingHelper() != null) getBillingHelper().consumeAsync(data, this);
        } catch (Exception e) {
            reportError("consumeAsync", e);
        }
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, final Inventory inv) {

    }

    @Override
    public void onConsumeFinished(Purchase data, IabResult result) {
        if (result.isSuccess()) {
            presenter.buyCompleted();
        }
    }

    @Override
    public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
        // buyCompleted runs at most once, on the first successful result; for results [fail, ok,
        // ok] it runs once.
        for (IabResult r : results) {
            if (r.isSuccess()) {
                presenter.buyCompleted();
                break;
            }
        }
    }

    private void reportError(String message, Throwable t) {
        // For example, user 42 with message "consumeAsync" gives "userId = 42, message =
        // [consumeAsync] : " followed by the exception's own message.
        String msg = String.format(Locale.getDefault(), "userId = %d, message = [%s] : %s", presenter.loadActivatedUserId(), message, t.getMessage());
        presenter.sendSlackReport(msg);
        onError(getString(R.string.error_general));
        hideLoading();
    }

    private void stopTimeLimitTimer() {
        if (getAdapter() != null) getAdapter().clearSubscriptions();
    }

    private PurchaseItemAdapter getAdapter() {
        // Returns null when no adapter is set; otherwise it casts, relying on initView having
        // installed a PurchaseItemAdapter.
        return recyclerView.getAdapter() != null ? (PurchaseItemAdapter) recyclerView.getAdapter() : null;
    }
}
