/*
 * Creates holders for collection rows and a loading row, using the view type as the layout to
 * inflate.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.DiscoverCollectionVH;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.ViewHolder;

public class DiscoverCollectionItemAdapter extends BaseRecyclerViewAdapter {

    public DiscoverCollectionItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.item_discover_collection:
                // Only collection rows get the adapter as click listener; the loading row stays
                // unclickable.
                v.setOnClickListener(this);
                return new DiscoverCollectionVH(v);
            case R.layout.item_loading:
                return new LoadingVH(v);
            default:
                // Any view type other than these two throws.
                throw new IllegalArgumentException("Unknown viewType = " + viewType);
        }
    }
}
