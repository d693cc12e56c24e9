/*
 * Creates the tiles of a home sub-list: square series, book-cover series, placeholder and small
 * tile layouts, each chosen by its layout-id view type. Every tile, placeholder included, forwards
 * clicks to this adapter, and binding is left to the base adapter.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.ChildBookCoverSeriesVH;
import com.lantania.ui.viewholder.ChildSquareSeriesVH;
import com.lantania.ui.viewholder.SeriesPlaceholderVH;
import com.lantania.ui.viewholder.SubItemSmallTileVH;
import com.lantania.ui.viewholder.ViewHolder;

public class HomeSubItemListAdapter extends BaseRecyclerViewAdapter {

    public HomeSubItemListAdapter(Context context) {
        super(context);
        // Stable ids let RecyclerView match rows to items by getItemId across data changes, which
        // holds only if each item's id is unique and unchanging.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        view.setOnClickListener(this);

        switch (viewType) {
            case R.layout.item_square_series:
                return new ChildSquareSeriesVH(view);
            case R.layout.item_book_cover_series:
                return new ChildBookCoverSeriesVH(view);
            case R.layout.item_series_placeholder:
                return new SeriesPlaceholderVH(view);
            case R.layout.item_home_tile:
                return new SubItemSmallTileVH(view);
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }

}
