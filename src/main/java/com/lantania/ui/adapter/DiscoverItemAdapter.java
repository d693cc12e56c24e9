/*
 * Drives the main discover feed, mapping many layout view types to their holders and managing two
 * pieces of state beside the item list. One shared subscription holder keeps at most one banner
 * auto-scroll running: binding or attaching a banner starts it, and detaching a banner stops it.
 * Positions of promotion and carousel rows are recorded on bind, so updatePromoItems can later
 * refresh just those rows from reading-progress data; clear drops the recorded positions along
 * with the items.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.DiscoverPromotionItem;
import com.lantania.data.model.Item;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.discover.model.MarketingPlanViewModel;
import com.lantania.ui.viewholder.DiscoverBannerVH;
import com.lantania.ui.viewholder.DiscoverBothRowVH;
import com.lantania.ui.viewholder.DiscoverCarouselBannerVH;
import com.lantania.ui.viewholder.DiscoverDailySnackVH;
import com.lantania.ui.viewholder.DiscoverDefaultRowVH;
import com.lantania.ui.viewholder.DiscoverDefaultTabVH;
import com.lantania.ui.viewholder.DiscoverFooterCreatorVH;
import com.lantania.ui.viewholder.DiscoverFooterMainVH;
import com.lantania.ui.viewholder.DiscoverFooterVH;
import com.lantania.ui.viewholder.DiscoverGridVH;
import com.lantania.ui.viewholder.DiscoverPromotionVH;
import com.lantania.ui.viewholder.DiscoverRankingVH;
import com.lantania.ui.viewholder.DiscoverTagCloudVH;
import com.lantania.ui.viewholder.DiscoverTopWeeklyVH;
import com.lantania.ui.viewholder.HomeCollectionVH;
import com.lantania.ui.viewholder.HomeSpotlightSeriesVH;
import com.lantania.ui.viewholder.HomeTileListVH;
import com.lantania.ui.viewholder.HomeTilePagerVH;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.SeriesRowVH;
import com.lantania.ui.viewholder.ViewHolder;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class DiscoverItemAdapter extends BaseRecyclerViewAdapter {

    /**
     * Shared by all banner rows. startBannerAutoScrolling adds to it only while it is empty, so it
     * holds at most one auto-scroll subscription.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Adapter positions of promotion and carousel banner rows, added each time such a row is bound
     * and emptied only by clear().
     */
    private List<Integer> promoPositions;

    public DiscoverItemAdapter(Context context) {
        super(context);
        promoPositions = new ArrayList<>();
        // Stable ids require getItemId to give each item a unique id that does not change.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id itself; of these layouts, only the spotlight series row
        // gets the adapter as click listener.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.item_loading:
                return new LoadingVH(v);
            case R.layout.item_series_row:
                return new SeriesRowVH(v);
            case R.layout.item_banner_list:
                return new DiscoverBannerVH(v);

            case R.layout.item_discover_both_row:
                return new DiscoverBothRowVH(v);
            case R.layout.item_discover_snack:
                return new DiscoverDailySnackVH(v);
            case R.layout.item_discover_default_tab:
                return new DiscoverDefaultTabVH(v);
            case R.layout.item_discover_footer:
                return new DiscoverFooterVH(v);
            case R.layout.item_discover_footer_creator:
                return new DiscoverFooterCreatorVH(v);
            case R.layout.item_discover_footer_main:
                return new DiscoverFooterMainVH(v);
            case R.layout.item_discover_grid:
                return new DiscoverGridVH(v);
            case R.layout.item_discover_promotion:
                return new DiscoverPromotionVH(v);
            case R.layout.item_discover_carousel_banner:
                return new DiscoverCarouselBannerVH(v);
            case R.layout.item_discover_row_default:
                return new DiscoverDefaultRowVH(v);
            case R.layout.item_discover_ranking:
                return new DiscoverRankingVH(v);
            case R.layout.item_discover_tag_cloud:
                return new DiscoverTagCloudVH(v);
            case R.layout.item_discover_top_weekly:
                return new DiscoverTopWeeklyVH(v);

            case R.layout.item_home_spotlight_series:
                v.setOnClickListener(this);
                return new HomeSpotlightSeriesVH(v);
            case R.layout.item_home_collection:
                return new HomeCollectionVH(v);
            case R.layout.item_home_tile_list:
                return new HomeTileListVH(v);
            case R.layout.item_home_tile_pager:
                return new HomeTilePagerVH(v);

            default:
                throw new IllegalArgumentException("Unknown viewType = " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Base binding runs first. A banner then tries to start auto-scrolling, and a promotion or
        // carousel row has its position noted for later promo updates.
        super.onBindViewHolder(holder, position);
        if (holder instanceof DiscoverBannerVH) {
            startBannerAutoScrolling(holder);
        } else if (holder instanceof DiscoverPromotionVH || holder instanceof DiscoverCarouselBannerVH) {
            promoPositions.add(position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Re-attaching a banner restarts the scrolling that was stopped on detach; the empty check
        // in startBannerAutoScrolling keeps a bind followed by an attach from subscribing twice.
        if (holder instanceof DiscoverBannerVH) {
            startBannerAutoScrolling(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detaching any banner clears the whole shared subscription, which stops the single
        // running auto-scroll.
        if (holder instanceof DiscoverBannerVH) {
            clearSubscriptions();
        }
    }

    @Override
    public void clear() {
        // The recorded promo positions point at the old items, so they are dropped together with
        // them.
        super.clear();
        promoPositions.clear();
    }

    public void updatePromoItems(RealmResults<SeriesNavigationRO> readSeries) {
        // Walks only the recorded rows rather than the whole list, and skips any whose item is not
        // a MarketingPlanViewModel.
        for (int pos : promoPositions) {
            Item item =  getItem(pos);
            if (item instanceof MarketingPlanViewModel) {
                for (DiscoverPromotionItem promoItem : ((MarketingPlanViewModel) item).getItems()) {
                    // Only TODAY_SERIES entries, and FREE_EPISODE entries that are claimed, get
                    // refreshed; for example, an unclaimed FREE_EPISODE entry is skipped. getType
                    // must not return null here.
                    if (promoItem.getType().equals("TODAY_SERIES")
                            || (promoItem.isClaimed() && promoItem.getType().equals("FREE_EPISODE"))) {
                        // Looks the series up by id in the read-series results; with no match, the
                        // entry and its row stay untouched.
                        SeriesNavigationRO navItem = readSeries.where().equalTo("id", Long.valueOf(promoItem.getSeriesId())).findFirst();
                        if (navItem != null) {
                            promoItem.setLastReadEpId(navItem.getLastReadEpisodeId());
                            promoItem.setLastReadEpScene(navItem.getLastReadEpisodeScene());
                            // The unlock state is recomputed from the last-read episode and scene
                            // just copied, and the row is redrawn; a row with several matching
                            // entries is notified once per entry.
                            promoItem.updateLastReadEpUnlockState();
                            notifyItemChanged(pos);
                        }
                    }
                }
            }
        }
    }

    /**
     * The holder must be a DiscoverBannerVH because it is cast without a check. Nothing happens
     * while a subscription is already held, or when the holder has no banners, so an empty banner
     * never starts scrolling.
     */
    public void startBannerAutoScrolling(ViewHolder holder) {
        if (!subscription.hasSubscriptions()) {
            DiscoverBannerVH bannerVH = (DiscoverBannerVH) holder;
            if (bannerVH.hasBanners()) {
                subscription.add(bannerVH.getAutoScrollingSubscription());
            }
        }
    }

    public void clearSubscriptions() {
        // CompositeSubscription.clear unsubscribes and removes the held subscription but keeps the
        // composite usable, so a later attach can add a new one.
        if (subscription.hasSubscriptions()) {
            subscription.clear();
        }
    }

    /**
     * Replaces the entry that has the same id inside the row's plan with the claimed promo item,
     * then redraws that row. It stops at the first id match, and does nothing if the row is not a
     * MarketingPlanViewModel or no id matches.
     */
    public void setPromotionItemClaimed(int itemPosition, DiscoverPromotionItem promoItem) {
        Item item = getItem(itemPosition);
        if (item instanceof MarketingPlanViewModel) {
            for (int i = 0; i < ((MarketingPlanViewModel) item).getItems().size(); i++) {
                if (promoItem.getId() == ((MarketingPlanViewModel) item).getItems().get(i).getId()) {
                    ((MarketingPlanViewModel) item).getItems().set(i, promoItem);
                    notifyItemChanged(itemPosition);
                    break;
                }
            }
        }
    }
}
