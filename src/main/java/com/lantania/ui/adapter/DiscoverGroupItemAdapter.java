/*
 * Creates holders for the five series and creator layouts of a discover group, all made clickable
 * through the adapter. Stable ids are switched on, so RecyclerView can keep and animate rows by id
 * across updates.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.ChildBookCoverSeriesVH;
import com.lantania.ui.viewholder.ChildSquareSeriesVH;
import com.lantania.ui.viewholder.DiscoverGroupBigBookcoverSeriesVH;
import com.lantania.ui.viewholder.DiscoverGroupBigSquareSeriesVH;
import com.lantania.ui.viewholder.DiscoverGroupStaffPickCreatorVH;
import com.lantania.ui.viewholder.ViewHolder;

public class DiscoverGroupItemAdapter extends BaseRecyclerViewAdapter {

    public DiscoverGroupItemAdapter(Context context) {
        super(context);
        // From here RecyclerView relies on getItemId giving each item an id that is unique and
        // does not change between updates.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The click listener is set before the switch, so every handled layout is clickable;
        // unknown types still throw after inflation.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        v.setOnClickListener(this);
        switch (viewType) {
            case R.layout.item_square_series:
                return new ChildSquareSeriesVH(v);
            case R.layout.item_book_cover_series:
                return new ChildBookCoverSeriesVH(v);
            case R.layout.item_discover_series_book_cover_big:
                return new DiscoverGroupBigBookcoverSeriesVH(v);
            case R.layout.item_discover_series_square_big:
                return new DiscoverGroupBigSquareSeriesVH(v);
            case R.layout.item_discover_creator_trend:
                return new DiscoverGroupStaffPickCreatorVH(v);
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }
}
