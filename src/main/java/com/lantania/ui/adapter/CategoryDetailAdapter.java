/*
 * Creates view holders for a category detail list of two series card styles plus a loading row. As
 * in the other category adapter, the view type is the layout resource id, inflated and then
 * matched to a holder class.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.BookCoverSeriesVH;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.SquareSeriesVH;
import com.lantania.ui.viewholder.ViewHolder;

public class CategoryDetailAdapter extends BaseRecyclerViewAdapter {

    public CategoryDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The listener is set before the switch, so every view type, the loading row included,
        // reports clicks to the adapter.
        v.setOnClickListener(this);
        ViewHolder holder;
        switch (viewType) {
            case R.layout.item_lantania_series:
                holder = new SquareSeriesVH(v);
                break;
            case R.layout.item_tapas_series:
                holder = new BookCoverSeriesVH(v);
                break;
            // A view type that matches none of these three layouts is rejected with an exception.
            case R.layout.item_loading:
                holder = new LoadingVH(v);
                break;
            default:
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
        return holder;
    }

}
