/*
 * Creates row holders for three series layouts in a shared recycler adapter, and routes every
 * row's click to the adapter itself.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.BookCoverSeriesVH;
import com.lantania.ui.viewholder.SeriesRowVH;
import com.lantania.ui.viewholder.SquareSeriesVH;
import com.lantania.ui.viewholder.ViewHolder;

public class CollectionAdapter extends BaseRecyclerViewAdapter {

    public CollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type doubles as the layout resource id, so it is inflated directly and then
        // mapped to its holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        v.setOnClickListener(this);

        switch (viewType) {
            case R.layout.item_book_cover_series:
                return new BookCoverSeriesVH(v);
            case R.layout.item_series_row:
                return new SeriesRowVH(v);
            case R.layout.item_square_series:
                return new SquareSeriesVH(v);
            default:
                // Any other view type throws, so only these three layouts can appear in the list.
                throw new IllegalArgumentException("Unknown viewType = " + viewType);
        }
    }
}
