/*
 * Shows a two-column grid of ways to earn free coins: a full-width sponsored campaign row followed
 * by an invite-friends tile and a watch-video tile, all supplied by FreeCoinsPresenter. When the
 * view is created, the presenter fills the adapter. A tap on the invite tile opens
 * InviteCodeDialog, and a tap on the video tile asks the injected RewardedAdManager to play a
 * rewarded ad. The ad manager reports back through its Callback: inventory changes flip the video
 * tile's special flag, and a delivered reward goes to the presenter, which posts it to the coin
 * service and then shows the earned-coin dialog. The ad manager also receives this fragment's
 * resume, pause and destroy events.
 */
package com.lantania.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.AdCampaigns;
import com.lantania.data.model.Item;
import com.lantania.data.model.PurchaseItem;
import com.lantania.injection.fragment.DaggerFreeCoinsComponent;
import com.lantania.injection.fragment.FreeCoinsComponent;
import com.lantania.injection.fragment.FreeCoinsModule;
import com.lantania.ui.adapter.PurchaseItemAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.recyclerview.BaseSubItemClickListener;
import com.lantania.ui.common.recyclerview.NewGridItemSpacing;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.ad.RewardedAdManager;

import javax.inject.Inject;

public class FreeCoinsDialog extends BaseListFragment<FreeCoinsComponent, FreeCoinsPresenter> implements BaseSubItemClickListener, FreeCoinsContract.View, RewardedAdManager.Callback {

    @Inject
    RewardedAdManager adManager;

    private RecyclerView.ItemDecoration itemSpacing;

    public static FreeCoinsDialog newInstance() {
        return new FreeCoinsDialog();
    }

    @Override
    protected FreeCoinsComponent getInitializeComponent() {
        return DaggerFreeCoinsComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .freeCoinsModule(new FreeCoinsModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull FreeCoinsComponent freeCoinsComponent) {
        freeCoinsComponent.inject(this);
    }

    @Override
    public void onResume() {
        adManager.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        adManager.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        adManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 304 with RESULT_OK reloads the list through loadFreeItems, which sets the
        // placeholder row, re-adds the default tiles and fetches campaigns again.
        if (requestCode == 304 && resultCode == Activity.RESULT_OK) {
            getPresenter().loadFreeItems();
        }
    }

    protected int getLayoutResId() {
        return R.layout.dialog_free_coins;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected String getScreenName() {
        return "free_coins_popup";
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        setAdapter(new PurchaseItemAdapter(getTapasActivity()));
        getAdapter().setSubItemListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The adapter's view type is the item's layout resource, so spans follow the layout: a
        // sponsored campaign row fills both columns and each free coin tile takes one, which puts
        // the invite and video tiles side by side. For example, with the invite code on, positions
        // 0, 1 and 2 get spans 2, 1 and 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (getAdapter().getItemViewType(position)) {
                    case R.layout.item_sponsored_campaign:
                        return 2;
                    case R.layout.item_free_coin_sub:
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        // The decoration is created once per fragment instance and removed before it is added, so
        // repeated setup does not stack spacing.
        if (itemSpacing == null) {
            itemSpacing = new NewGridItemSpacing(
                    getResources().getDimensionPixelSize(R.dimen.padding_activity_side),
                    getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_grid),
                    false);
        }
        recyclerView.removeItemDecoration(itemSpacing);
        recyclerView.addItemDecoration(itemSpacing);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view creation rebuilds the list from the presenter: the placeholder campaign row,
        // the default tiles, then an asynchronous campaign fetch.
        getPresenter().loadFreeItems();
    }

    @Override
    public void onItemClick(View view) {
        // The adapter position counts the campaign row at index 0, so getItem returns the tapped
        // tile itself. isSpecial is passed as noAdsAvailable, so a tile still marked special shows
        // the no-video dialog instead of an ad, and ids other than 1 and 2 do nothing.
        int position = getRecyclerView().getChildAdapterPosition(view);
        PurchaseItem purchaseItem = (PurchaseItem) getAdapter().getItem(position);
        // 1 = invite code item, 2 = watch video item
        if(purchaseItem.getId() == 1L) showInviteCodeDialog();
        else if(purchaseItem.getId() == 2L) requestShowVideoAd(purchaseItem.isSpecial());
    }

    @Override
    public void onItemLongClick(View v) {

    }

    @Override
    public void onItemChildClick(View view, View childView) {

    }

    @Override
    public void onSubItemClick(Item item, View v) {
        // Sub-item clicks come from campaign entries inside the sponsored row, so the item is cast
        // to AdCampaign and its campaign screen is opened.
        TapasNavUtils.from(getTapasActivity()).toAdCampaign((AdCampaign) item).move();
    }

    @Override
    public void onSubItemLongClick(Item item, View v) {

    }

    @Override
    public void onSubItemChildClick(Item item) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Called by the presenter once a non-empty campaign list arrives; the cast is needed because
     * updateAdCampaigns exists only on PurchaseItemAdapter.
     */
    public void updateAdCampaigns(AdCampaigns adCampaigns) {
        ((PurchaseItemAdapter) getAdapter()).updateAdCampaigns(adCampaigns);
    }

    @Override
    public void updateWatchVideoItem(boolean isAvailable) {
        // getDefaultFreeItems appends the watch-video tile last, so only the last adapter item is
        // checked. Special means no ad is ready, so the flag is flipped only when it agrees with
        // isAvailable. For example, special=true with isAvailable=true sets special=false and
        // redraws that one item, while a repeated report with the same value changes nothing.
        int i;
        if(getAdapter() != null) {
            i = getAdapter().getItemCount() - 1;
            PurchaseItem purchaseItem = (PurchaseItem) getAdapter().getItem(i);
            if (purchaseItem.getId() == 2L && purchaseItem.isSpecial() == isAvailable) {
                purchaseItem.setSpecial(!isAvailable);
                getAdapter().notifyItemChanged(i);
            }
        }
    }

    @Override
    public void requestShowVideoAd(boolean noAdsAvailable) {
        // Playback is attempted only when the host is a DialogActivity. Loading is shown first,
        // and the presenter hides it when the earn request for a delivered reward ends.
        if(noAdsAvailable) {
            showNoVideoAvailableDialog();
        } else {
            if(getTapasActivity() != null && getTapasActivity() instanceof DialogActivity) {
                showLoading();
                adManager.showRewardedAd();
            }
        }
    }

    @Override
    public void showNoVideoAvailableDialog() {
        // Inflated without a parent; a tap anywhere on the dialog's content view dismisses it.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_no_video_available, null);
        final AlertDialog dlg = new AlertDialog.Builder(getContext(), R.style.DefaultDialogAlert)
                .setView(v)
                .create();
        v.setOnClickListener(v1 -> dlg.dismiss());
        dlg.show();
    }

    @Override
    public void showInviteCodeDialog() {
        // The reward amount and the user's referrer code are read from local preferences through
        // the presenter and passed as InviteCodeDialog arguments.
        TapasNavUtils.from(getTapasActivity())
                .showDialog(InviteCodeDialog.newInstance(getPresenter().loadInviteCodeReward(), getPresenter().loadUserDataFromLocal().getReferrerCode()));
    }

    @Override
    public void showEarnedCoinDialog(String type, int earnAmount) {
        // The coin bar grows by earnAmount inside the callback handed to showCoinEarnedDialog, and
        // only if the host is still a DialogActivity at that point.
        TapasNavUtils.from(getTapasActivity()).showCoinEarnedDialog(type, earnAmount, () -> {
            if(getTapasActivity() != null && getTapasActivity() instanceof DialogActivity) {
                ((DialogActivity) getTapasActivity()).updateCoinBar(earnAmount);
            }
        });
    }

    @Override
    public void onInventoryUpdated(boolean isAvailable) {
        // Inventory changes only update the video tile's flag; no ad is shown here.
        updateWatchVideoItem(isAvailable);
    }

    @Override
    public void onRewardDelivered(int amount) {
        // The amount reported by RewardedAdManager is posted to the server through the presenter,
        // and the earned-coin dialog appears only after that request succeeds.
        getPresenter().requestRewardedEarn(amount);
    }

    @Override
    public void onRewardedAdError(String errorReason) {
        // Ad errors surface only as a toast carrying the reason text.
        showToast(errorReason);
    }
}
