/*
 * Creates feed rows, using the view type as the layout resource id to inflate and choosing the
 * holder class from it; episode, collection, link and loading layouts are supported. Binding is
 * left to the base adapter.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.FeedCollectionVH;
import com.lantania.ui.viewholder.FeedEpisodeVH;
import com.lantania.ui.viewholder.FeedLinkVH;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.ViewHolder;

public class FeedAdapter extends BaseRecyclerViewAdapter {

    public FeedAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        // Every row, the loading row included, routes its clicks to this adapter.
        view.setOnClickListener(this);

        switch (viewType) {
            case R.layout.item_feed_episode:
                return new FeedEpisodeVH(view);
            case R.layout.item_feed_collection:
                return new FeedCollectionVH(view);
            case R.layout.item_feed_link:
                return new FeedLinkVH(view);
            case R.layout.item_loading:
                return new LoadingVH(view);
            default:
                // Any other layout id fails at once instead of producing a row with the wrong
                // holder.
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }
}
