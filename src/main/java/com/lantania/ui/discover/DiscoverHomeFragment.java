/*
 * Shows the discover home feed in a recycler view and turns taps on its rows into analytics events
 * and navigation. Lifecycle hooks drive the presenter: onViewCreated forwards a marketing plan
 * held back before injection and then loads items, onResume re-reads the continue-reading row, and
 * onHiddenChanged refreshes after a pending notification. Row taps go through onItemChildClick and
 * sub-item taps through onSubItemClick. Both paths reach onPromotionItemClicked for promotions,
 * which first has the presenter record a claim or a view and moves on only in the callback it
 * passes.
 */
package com.lantania.ui.discover;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.analytics.EventValue;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.DailyPickItem;
import com.lantania.data.model.DiscoverPromotionItem;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Item;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.injection.fragment.DaggerDiscoverComponent;
import com.lantania.injection.fragment.DiscoverComponent;
import com.lantania.injection.fragment.DiscoverModule;
import com.lantania.ui.adapter.DiscoverItemAdapter;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.discover.detail.BaseDiscoverFragment;
import com.lantania.ui.discover.model.DefaultSeriesRowViewModel;
import com.lantania.ui.discover.model.MarketingPlanViewModel;
import com.lantania.ui.discover.model.TopWeeklyViewModel;
import com.lantania.ui.discover.model.TwoRowViewModel;
import com.lantania.util.TapasNavUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DiscoverHomeFragment extends BaseDiscoverFragment<DiscoverHomePresenter> implements DiscoverHomeContract.View {

    /**
     * Holds a marketing plan requested before the presenter existed, until onViewCreated forwards
     * it and resets it to null.
     */
    private String marketingPlanType;
    private long marketingPlanId = 0L;

    /**
     * Consumed by onHiddenChanged, which clears it before refreshing, so one notification causes
     * at most one refresh.
     */
    private boolean notificationReceived = false;


    public static DiscoverHomeFragment newInstance() {
        return new DiscoverHomeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        return new DiscoverItemAdapter(getTapasActivity());
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected boolean hasPagination() {
        return false;
    }

    /**
     * Builds the injection component from the activity's application component and a module
     * constructed with this fragment; onInject then fills this fragment's fields from it.
     */
    @Override
    protected DiscoverComponent getInitializeComponent() {
        return DaggerDiscoverComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .discoverModule(new DiscoverModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull DiscoverComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupRecyclerView(RecyclerView rv) {
        super.setupRecyclerView(rv);
        // Lets the recycler view skip re-measuring its own size when adapter contents change.
        rv.setHasFixedSize(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A plan stored by an early setupMarketingPlanData call is applied here, before the items
        // load. The fields are then reset so the plan is not applied twice.
        if (marketingPlanType != null) {
            getPresenter().setupMarketingPlanData(marketingPlanType, marketingPlanId);
            marketingPlanType = null;
            marketingPlanId = 0L;
        }
        getPresenter().loadDiscoverItems();
    }

    @Override
    public void setupMarketingPlanData(String marketingPlanType, long marketingPlanId) {
        // With no presenter yet, the values wait for onViewCreated. A second early call overwrites
        // the first.
        if (getPresenter() != null)
            getPresenter().setupMarketingPlanData(marketingPlanType, marketingPlanId);
        else {
            this.marketingPlanType = marketingPlanType;
            this.marketingPlanId = marketingPlanId;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only showing the fragment while a notification is pending triggers a refresh. If there
        // is no presenter yet, the flag stays set for a later show.
        if (!hidden && notificationReceived && getPresenter() != null) {
            notificationReceived = false;
            onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the continue-reading row is re-read from the presenter each
        // time the fragment returns to the foreground.
        updateContinueReading();
    }

    @Override
    public void addItem(Item item) {
        // The adapter being empty before this add means this is the first item, so the loading
        // indicator goes away as soon as content appears.
        if (getAdapter().getItemCount() == 0) {
            hideLoading();
        }
        super.addItem(item);
    }

    @Override
    public void onItemChildClick(View v, View target) {
        // v is the tapped row and target is the child inside it. The row's adapter position
        // selects the item.
        int position = getRecyclerView().getChildAdapterPosition(v);
        Item item = getAdapter().getItem(position);

        // Both results go along, comics first, and the destination code depends on whether the
        // novels see-all button was the target.
        if (item instanceof TwoRowViewModel) {
            List<DiscoverResult> results = new ArrayList<>();
            TwoRowViewModel twoRowViewModel = ((TwoRowViewModel) item);

            results.add(twoRowViewModel.getComics());
            results.add(twoRowViewModel.getNovels());

            TapasNavUtils.from(getTapasActivity())
                    .toDiscoverDetailTab(target.getId() == R.id.btn_see_all_novels ? 407 : 406,
                            item.getId(),
                            item.getTitle(),
                            twoRowViewModel.getXref(),
                            results)
                    .move();
        } else if (item instanceof DefaultSeriesRowViewModel) {
            TapasNavUtils.from(getTapasActivity())
                    .toDiscoverDetail(408,
                            item.getId(),
                            item.getTitle(),
                            ((DefaultSeriesRowViewModel) item).getXref(),
                            ((DefaultSeriesRowViewModel) item).getResult())
                    .move();
        } else if (item instanceof MarketingPlanViewModel) {
            // Only the first promotion item of the row is used. The row's xref is copied onto it
            // so that later navigation carries it.
            MarketingPlanViewModel discoverPromotionViewModel = ((MarketingPlanViewModel) item);
            DiscoverPromotionItem discoverPromotionItem = discoverPromotionViewModel.getItems().get(0);

            if (discoverPromotionItem != null) {
                discoverPromotionItem.setXref(discoverPromotionViewModel.getXref());
                onPromotionItemClicked(position, discoverPromotionItem, target.getId() == R.id.promo_button);
            }
        } else {
            // Rows without a view model type of their own are told apart by the tapped child's id.
            // Each menu row logs an explore-menu event before navigating, and ids not listed here
            // are ignored.
            switch (target.getId()) {
                case R.id.row_genres:
                    EventLogger.from(getContext()).logExploreMenu("discover", "premium_genre");
                    TapasNavUtils.from(getTapasActivity()).toDiscoverDetailTab(405).move();
                    break;
                case R.id.row_collections:
                    EventLogger.from(getContext()).logExploreMenu("discover", "collection");
                    TapasNavUtils.from(getTapasActivity()).toDiscoverDetail(402).move();
                    break;
                case R.id.row_community_comics:
                    EventLogger.from(getContext()).logExploreMenu("discover", "comm_comic");
                    TapasNavUtils.from(getTapasActivity()).toDiscoverDetailTab(403).move();
                    break;
                case R.id.row_community_novels:
                    EventLogger.from(getContext()).logExploreMenu("discover", "comm_novel");
                    TapasNavUtils.from(getTapasActivity()).toDiscoverDetailTab(404).move();
                    break;
                case R.id.row_creators:
                    EventLogger.from(getContext()).logExploreMenu("discover", "creator");
                    TapasNavUtils.from(getTapasActivity()).toDiscoverDetail(409).move();
                    break;
                case R.id.btn_weekly_more:
                    // Requires the target's tag to be an Integer and the row item to be a
                    // TopWeeklyViewModel.
                    TapasNavUtils.from(getTapasActivity()).toDiscoverCalendar((Integer) target.getTag(), ((TopWeeklyViewModel) item)).move();
                    break;
            }
        }
    }

    /**
     * Takes one of two paths, a claim or a view. For example, an unclaimed FREE_EPISODE tapped on
     * its button is claimed. The same item tapped on the banner, or already claimed, is recorded
     * as viewed and then opens its CTA target.
     */
    private void onPromotionItemClicked(final int position, final DiscoverPromotionItem item, boolean isButton) {
        if (item != null) {
            if (item.getType().equals("FREE_EPISODE") && !item.isClaimed() && isButton) {
                EventLogger.from(getContext()).logDiscoverCta("button", "default", EventValue.FREE_EPISODE);
                // position must still point at this promotion's row when the callback runs, since
                // the adapter row at that index is replaced with the claimed item.
                getPresenter().setPromotionItemClaimed(item.getId(), claimed -> {
                    showToast(getResources().getQuantityString(R.plurals.text_free_ep_claimed, claimed, claimed));
                    item.setNu(false);
                    item.setClaimed(true);
                    ((DiscoverItemAdapter) getAdapter()).setPromotionItemClaimed(position, item);
                    showSeries(item.getSeriesId(), item.getXref());
                });
            } else {
                // isContinue mirrors the SERIES case below that loads the last-read episode: a
                // button tap, a SERIES CTA and a nonzero last-read episode id. A banner tap logs a
                // null detail value.
                boolean isContinue = isButton && item.getCtaType().equals("SERIES") && item.getLastReadEpId() != 0L;
                EventLogger.from(getContext()).logDiscoverCta(
                        isButton ? "button" : "banner",
                        isButton ? (isContinue ? "continue" : "default") : null,
                        item.getType().toLowerCase());
                // Navigation waits until the presenter reports the view recorded. Before
                // navigating, a FREE_EPISODE adds its series as a gift-box series id and a
                // TODAY_SERIES sets today's series.
                getPresenter().setPromotionItemViewed(item.getId(), item.isNu(), () -> {
                    if (item.getType().equals("FREE_EPISODE"))
                        getPresenter().addGiftBoxSeriesId(item.getSeriesId());
                    else if (item.getType().equals("TODAY_SERIES"))
                        getPresenter().setTodaySeriesId(item.getSeriesId());

                    // Unknown CTA types do nothing beyond recording the view.
                    switch (item.getCtaType()) {
                        case "SERIES":
                            // A zero last-read id means nothing has been read, so a SERIES CTA
                            // falls back to the series page; a banner tap always opens the series
                            // page.
                            if (isButton && item.getLastReadEpId() != 0L) {
                               getPresenter().loadEpisode(item.getSeriesId(), item.getLastReadEpId(), item.getXref());
                            } else {
                                showSeries(item.getSeriesId(), item.getXref());
                            }
                            break;
                        case "COLLECTION":
                            TapasNavUtils.from(getTapasActivity()).toCollection(item.getCtaTargetId(), item.getXref()).move();
                            break;
                        case "LINK":
                            getTapasActivity().openUrl(item.getLink());
                            break;
                        case "EPISODE":
                            getPresenter().loadEpisode(item.getSeriesId(), item.getCtaTargetId(), item.getXref());
                            break;
                        case "COIN_SHOP":
                            TapasNavUtils.from(getTapasActivity()).toCoinShop().move();
                            break;
                        case "FREE_COIN_SHOP":
                            TapasNavUtils.from(getTapasActivity()).toFreeCoins().move();
                            break;
                        case "LOGIN_POPUP":
                            TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
                            break;
                    }
                });
            }
        }
    }

    @Override
    public void onSubItemClick(Item item, View v) {
        // Daily picks with a LOGIN_POPUP CTA open the sign-up popup directly. Other daily picks
        // are reported as viewed through the presenter, using the series id read from the view's
        // Long tag.
        if (item instanceof DailyPickItem) {
            boolean isButton = v.getId() == R.id.btn_read_now;
            boolean isSignUp = item instanceof DailyPickItem && ((DailyPickItem) item).getCtaType().equals("LOGIN_POPUP");

            if (isSignUp) {
                EventLogger.from(getContext()).logDiscoverCta(isButton ? "button" : "banner", isButton ? "snack_sign_up" : null, "daily_snack");
                TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
            } else {
                EventLogger.from(getContext()).logDiscoverCta(isButton ? "button" : "banner", isButton ? "default" : null, "daily_snack");
                getPresenter().setDailyPickItemViewed((Long) v.getTag(), (DailyPickItem) item);
            }
        } else if (item instanceof DiscoverPromotionItem) {
            // Promotion sub-items carry their adapter position as an Integer tag, which is used
            // later to update the row once the promotion is claimed.
            onPromotionItemClicked((Integer) v.getTag(), (DiscoverPromotionItem) item, v.getId() == R.id.promo_button);
        } else {
            super.onSubItemClick(item, v);
        }
    }

    @Override
    public void showSeries(long seriesId, String xref) {
        TapasNavUtils.from(getTapasActivity()).toSeries(seriesId, xref).move();
    }

    @Override
    public void updateContinueReading() {
        // A null list leaves the adapter's current promo items in place.
        RealmResults<SeriesNavigationRO> continueReadingList = getPresenter().getContinueReadingNavList();

        if (continueReadingList != null)
            ((DiscoverItemAdapter) getAdapter()).updatePromoItems(continueReadingList);
    }

    /**
     * A true value acts only on the next onHiddenChanged call that shows the fragment.
     */
    public void setNotificationReceived(boolean notificationReceived) {
        this.notificationReceived = notificationReceived;
    }

    @Override
    public void onApiError(TapasError error) {
        // Both error paths hide the loading layout before the base handling, so a failed load does
        // not leave it on screen.
        hideLoadingLayout();
        super.onApiError(error);
    }

    @Override
    public void onConnectionError(int resId, int actionId) {
        hideLoadingLayout();
        super.onConnectionError(resId, actionId);
    }
}
