/*
 * Coin store dialog that sells in-app coin packs and offers a rewarded video ad. Purchase items
 * reach bindItemView, which registers their product IDs with the billing helper and fills up to
 * four item slots. A tapped item goes to presenter.checkInPurchase, and purchaseItem later
 * launches the billing flow. On success the purchase is consumed and then credited through
 * presenter.buyCoins; any failure calls cancelPurchase. For ads, the dialog is the HyprMediate
 * listener between onCreate and onDestroy, and the presenter's pending-ad flag links a footer tap
 * to the inventory answer. A delivered reward is stored on the presenter and claimed in onResume.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.draratix.mediate.HyprMediate;
import com.draratix.mediate.HyprMediateError;
import com.draratix.mediate.HyprMediateListener;
import com.draratix.mediate.HyprMediateReward;
import com.lantania.R;
import com.lantania.data.api.response.PurchaseResponse;
import com.lantania.data.model.PurchaseItem;
import com.lantania.injection.fragment.DaggerGetCoinComponent;
import com.lantania.injection.fragment.GetCoinComponent;
import com.lantania.injection.fragment.GetCoinModule;
import com.lantania.ui.common.BasePurchasableDialogFragment;
import com.lantania.ui.dialog.inner.GetCoinDialogInner;
import com.lantania.ui.dialog.inner.RunningAdTimerFooter;
import com.lantania.ui.dialog.inner.WatchVideoAdFooter;
import com.lantania.util.billing.IabResult;
import com.lantania.util.billing.Purchase;

import c.a.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetCoinDialog extends BasePurchasableDialogFragment<GetCoinComponent> implements View.OnClickListener, HyprMediateListener, GetCoinView {

    /**
     * Matches the four item views item0 to item3 that the view binder wires.
     */
    private static final int ITEM_NUM_LIMIT = 4;

    @BindView(R.id.body) GetCoinDialogInner body;

    @Inject GetCoinPresenter presenter;

    public static GetCoinDialog newInstance() {
        return new GetCoinDialog();
    }

    /**
     * The SKU list is set before the billing helper's setup starts. With six items only the first
     * four are bound, with two items slots 2 and 3 are left untouched, and an empty list binds
     * none but still sets the click listener.
     */
    public void bindItemView(List<PurchaseItem> list) {

        List<String> skuList = new ArrayList<>();
        for (PurchaseItem purchaseItem : list) {
            skuList.add(purchaseItem.getProductId());
        }
        setSkuList(skuList);
        getBillingHelper().startSetup(this);

        int items = list.size();
        for (int idx = 0; idx < ITEM_NUM_LIMIT; idx++) {
            if (idx < items) {
                body.bindItemView(idx, list.get(idx));
            }
        }

        body.setupClickListener(this);
    }

    @Override
    public void initTapasPurchase(PurchaseItem purchaseItem) {
        presenter.checkInPurchase(purchaseItem);
    }

    @Override
    protected int getFooterResId() {
        return R.id.layout_footer;
    }

    @Override
    protected String getScreenName() {
        return "Coin Table View";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_get_coin;
    }

    @Override
    protected void onInject(@NonNull GetCoinComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * The component is built for each dialog, with this dialog passed into GetCoinModule and the
     * activity's application component as parent.
     */
    @Override
    protected GetCoinComponent getInitializeComponent() {
        return DaggerGetCoinComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .getCoinModule(new GetCoinModule(this))
                .build();
    }

    @Override
    protected void initView() {
        body.setTitle(R.string.dialog_title_get_coin);
    }

    @Override
    protected void initFooter() {
    }

    /* Override Methods */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the fragment instance across configuration changes also keeps the presenter,
        // along with its pending-ad and reward state.
        setRetainInstance(true);
        HyprMediate.getInstance().setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reward above zero means an ad paid out while the dialog was in the background. For
        // example, a stored reward of 5 makes earnCoin run in place of the normal
        // presenter.onResume.
        if (presenter != null) {
            if (presenter.getRewardCoin() > 0) {
                presenter.earnCoin();
            } else {
                presenter.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        HyprMediate.getInstance().setListener(null);
        super.onDestroy();
    }

    @Override
    public void hyprMediateErrorOccurred(HyprMediateError error) {
        // A cancelled offer shows a localized toast, and any other error shows the provider's
        // description; the pending flag is cleared so the next footer tap checks inventory again.
        String message = (error.errorTitle().equals("onOfferCancelled"))
                ? getString(R.string.toast_video_ad_canceled)
                : error.errorDescription();
        Toast.makeText(getDialogActivity(), message, Toast.LENGTH_SHORT).show();
        hideLoading();
        if (presenter != null) {
            presenter.setPendingAd(false);
        }
    }

    @Override
    public void hyprMediateStartedDisplaying() {
        // video started
        hideLoading();
    }

    @Override
    public void hyprMediateFinishedDisplaying() {
        // video finished
        Logger.log("finish AD!");
    }

    @Override
    public void hyprMediateRewardDelivered(HyprMediateReward hyprMediateReward) {
        // store the reward amount; it is claimed on resume
        Logger.log("reward = %d", hyprMediateReward.virtualCurrencyAmount());
        // The amount is narrowed to int when stored.
        presenter.setRewardCoin((int) hyprMediateReward.virtualCurrencyAmount());
    }

    @Override
    public void hyprMediateCanShowAd(boolean adAvailable) {
        // When an ad is available, a pending flag means the user already tapped, so the ad plays
        // at once; otherwise the watch footer appears. When no ad is available, a toast shows only
        // for a pending tap, and the footers are removed in both cases. The flag is reset in every
        // case.
        Logger.log("hasPendingAd = %b, isAdAvailable = %b", presenter.hasPendingAd(), adAvailable);
        hideLoading();
        if (adAvailable) {
            if (presenter.hasPendingAd()) {
                showVideoAd();
            } else {
                showWatchAdFooter();
            }
        } else {
            if (presenter.hasPendingAd()) {
                Toast.makeText(getContext(), getString(R.string.toast_ad_not_available), Toast.LENGTH_SHORT).show();
            }
            removeAllFooter();
        }
        presenter.setPendingAd(false);
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        // A missing billing helper or a failed result cancels the purchase. On success the
        // purchase is consumed asynchronously with this dialog as listener, which leads to
        // onConsumeFinished.
        if (getBillingHelper() == null) {
            presenter.cancelPurchase();
        } else {
            if (result.isFailure()) {
                presenter.cancelPurchase();
            } else {
                getBillingHelper().consumeAsync(purchase, this);
            }
        }
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        // Coins are requested only after consumption succeeds, with loading shown until the
        // presenter finishes.
        if (getBillingHelper() == null) {
            presenter.cancelPurchase();
        } else {
            if (result.isSuccess()) {
                getDialogActivity().showLoading();
                presenter.buyCoins(purchase);
            } else {
                presenter.cancelPurchase();
            }
        }
    }

    @Override
    public void onError(String e) {
    }

    @Override
    public void purchaseItem(PurchaseResponse purchaseResponse) {
        // The product ID comes from the presenter's current item, not from the response, and only
        // the payload is taken from the response.
        String developerPayload = "$2a$10$" + purchaseResponse.getDeveloperPayload();
        getBillingHelper().launchPurchaseFlow(getActivity(),
                presenter.getCurrentItem().getProductId(), 10001, this,
                developerPayload);
    }

    @Override
    public void onClick(View view) {
        // Only btn_purchase is handled, and its tag must be a PurchaseItem for the cast to
        // succeed.
        switch (view.getId()) {
            case R.id.btn_purchase:
                initTapasPurchase((PurchaseItem) view.getTag());
                break;
        }
    }

    /**
     * A pending flag that is already set means inventory was confirmed, so the ad is shown.
     * Otherwise the flag is set and inventory is requested, and hyprMediateCanShowAd then sees the
     * flag and plays the ad.
     */
    private void checkPendingAd() {
        Logger.log("checkPendingAd");
        if (presenter.hasPendingAd()) {
            showVideoAd();
        } else {
            showLoading();
            presenter.setPendingAd(true);
            HyprMediate.getInstance().checkInventory();
        }
    }

    /* View Methods */

    @Override
    public void showLoading() {
        // The dialog activity can be null when detached, so loading calls are skipped then.
        if (getDialogActivity() != null) {
            getDialogActivity().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getDialogActivity() != null) {
            getDialogActivity().hideLoading();
        }
    }

    @Override
    public void showVideoAd() {
        // The loading indicator stays up until hyprMediateStartedDisplaying or
        // hyprMediateErrorOccurred hides it.
        showLoading();
        HyprMediate.getInstance().showAd();
    }

    @Override
    public void updateTimerProgress() {
        // Progress updates are ignored unless the current footer is the timer footer.
        if (getFooter() instanceof RunningAdTimerFooter) {
            ((RunningAdTimerFooter) getFooter()).updateProgress();
        }
    }

    @Override
    public void showWatchAdFooter() {
        WatchVideoAdFooter footer = new WatchVideoAdFooter(getDialogActivity());
        footer.setIcon(R.drawable.tapamon_watch);
        footer.setTwoLineMessage(getString(R.string.text_msg_watch_ad1), getString(R.string.text_msg_watch_ad2));
        // Tapping either the footer or its button starts the same ad check.
        footer.setOnClickListener(view -> checkPendingAd());
        footer.getButton().setOnClickListener(view -> checkPendingAd());
        setFooter(footer);
    }

    @Override
    public void showWatchAdTimerFooter() {
        RunningAdTimerFooter footer = new RunningAdTimerFooter(getDialogActivity());
        footer.setIcon(R.drawable.tapamon_videowait);
        // The bar's maximum and current value both come from the presenter's interval state.
        footer.setMax(presenter.getTotalIntervalTime());
        footer.setProgress(presenter.getCurrentProgress());
        setFooter(footer);
    }

    /**
     * Listeners are attached by the view binder, and each item view's tag must be a PurchaseItem.
     */
    @OnClick({R.id.item0, R.id.item1, R.id.item2, R.id.item3})
    public void coinItemClicked(View view) {
        initTapasPurchase((PurchaseItem) view.getTag());
    }
}
