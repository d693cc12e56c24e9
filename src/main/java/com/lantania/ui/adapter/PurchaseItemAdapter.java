/*
 * Drives a RecyclerView list of purchase rows, where each view type is a layout resource id that
 * is inflated directly and mapped to a view holder. Special purchase rows are bound here with one
 * shared CompositeSubscription, which clearSubscriptions() later empties. All other rows use the
 * base binding. updateAdCampaigns swaps fresh campaign data into the first row, but only when that
 * row already holds campaigns.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.data.model.AdCampaigns;
import com.lantania.data.model.PurchaseItem;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.BasicPurchaseItemVH;
import com.lantania.ui.viewholder.CampaignPagerVH;
import com.lantania.ui.viewholder.FreeCoinSubVH;
import com.lantania.ui.viewholder.SpecialPurchaseItemVH;
import com.lantania.ui.viewholder.ViewHolder;

import rx.subscriptions.CompositeSubscription;

public class PurchaseItemAdapter extends BaseRecyclerViewAdapter {

    /**
     * Shared by every special purchase holder bound so far; it is created in the constructor and
     * emptied only through clearSubscriptions().
     */
    private CompositeSubscription subscription;

    public PurchaseItemAdapter(Context context) {
        super(context);
        this.subscription = new CompositeSubscription();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Every row type here is clickable, so the listener is set before the holder is chosen; an
        // unmapped layout id still throws after inflating.
        v.setOnClickListener(this);
        switch (viewType) {
            case R.layout.item_free_coin_sub:
                return new FreeCoinSubVH(v);
            case R.layout.item_purchase_item_basic:
                return new BasicPurchaseItemVH(v);
            case R.layout.item_purchase_item_special:
                return new SpecialPurchaseItemVH(v);
            case R.layout.item_sponsored_campaign:
                return new CampaignPagerVH(v);
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof SpecialPurchaseItemVH) {
            ((SpecialPurchaseItemVH) holder).bind((PurchaseItem)getItem(position), subscription);
            // This branch bypasses super.onBindViewHolder, so the click listener is attached here
            // directly on each bind.
            holder.setOnItemClickListener(getItemClickListener());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Calls clear() only when hasSubscriptions() reports true. Calling this more than once is harmless.
     */
    public void clearSubscriptions() {
        // clear() unsubscribes the held subscriptions but keeps the composite usable, so later
        // binds can still add to it.
        if (subscription.hasSubscriptions())
            subscription.clear();
    }

    public void updateAdCampaigns(AdCampaigns campaigns) {
        // The first row is replaced only when it already holds campaigns; otherwise nothing
        // changes and no change is notified.
        if (getItem(0) instanceof AdCampaigns) {
            getItems().set(0, campaigns);
            notifyItemChanged(0);
        }
    }
}
