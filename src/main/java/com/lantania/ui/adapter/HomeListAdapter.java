/*
 * Creates the home screen's sections from layout-id view types and runs the banner list's
 * auto-scrolling only while a banner row is on screen. One CompositeSubscription owned by the
 * adapter holds the scrolling subscription: bind and attach start it, detach clears it. Because
 * starting is skipped whenever the composite already holds something, at most one scrolling
 * subscription is added through it at a time.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.BannerListVH;
import com.lantania.ui.viewholder.DefaultHeaderVH;
import com.lantania.ui.viewholder.DiscoverFooterMainVH;
import com.lantania.ui.viewholder.HomeButtonVH;
import com.lantania.ui.viewholder.HomeCollectionVH;
import com.lantania.ui.viewholder.HomeSpotlightSeriesVH;
import com.lantania.ui.viewholder.HomeTileListVH;
import com.lantania.ui.viewholder.HomeTilePagerVH;
import com.lantania.ui.viewholder.ViewHolder;

import rx.subscriptions.CompositeSubscription;

public class HomeListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Created once in the constructor and reused for every start and clear, so it has to stay
     * usable after clearing.
     */
    private CompositeSubscription subscription;

    public HomeListAdapter(Context context) {
        super(context);
        subscription = new CompositeSubscription();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.item_home_tile_pager:
                return new HomeTilePagerVH(view);
            case R.layout.item_home_tile_list:
                return new HomeTileListVH(view);
            case R.layout.item_home_spotlight_series:
                // Only the spotlight series row forwards clicks to this adapter; the other
                // sections get no listener here.
                view.setOnClickListener(this);
                return new HomeSpotlightSeriesVH(view);
            case R.layout.item_home_collection:
                return new HomeCollectionVH(view);
            case R.layout.item_header_default:
                return new DefaultHeaderVH(view);
            case R.layout.item_discover_footer_main:
                return new DiscoverFooterMainVH(view);
            case R.layout.item_home_button:
                return new HomeButtonVH(view);
            case R.layout.item_banner_list:
                return new BannerListVH(view);
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Scrolling is started from both bind and attach. startBannerAutoScrolling adds only when
        // subscription.hasSubscriptions() returns false, so repeated calls pass through that guard.
        super.onBindViewHolder(holder, position);
        if (holder instanceof BannerListVH) {
            startBannerAutoScrolling(holder);
        }
    }


    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BannerListVH) {
            startBannerAutoScrolling(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BannerListVH) {
            // Detaching the banner row stops scrolling, so it does not keep running while the row
            // is off screen.
            clearSubscriptions();
        }
    }

    public void startBannerAutoScrolling(ViewHolder viewHolder) {
        if (!subscription.hasSubscriptions()) {
            BannerListVH holder = (BannerListVH) viewHolder;
            // With no banners nothing is added, leaving the composite empty so a later bind or
            // attach can try again.
            if (holder.hasBanners()) {
                subscription.add(holder.getAutoScrollingSubscription());
            }
        }
    }

    public void clearSubscriptions() {
        // clear() is called only when hasSubscriptions() returns true.
        if (subscription.hasSubscriptions()) {
            // clear() unsubscribes the held subscriptions but leaves the composite open for new
            // ones, unlike unsubscribe(), after which any added subscription would be unsubscribed
            // at once.
            subscription.clear();
        }
    }

}
