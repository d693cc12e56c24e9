/*
 * Creates the rows of a genre's series list: series rows, which forward clicks to this adapter,
 * and a loading row, which does not. The view type is the layout resource id, and binding comes
 * from the base adapter.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.SeriesRowVH;
import com.lantania.ui.viewholder.ViewHolder;

public class GenreDetailAdapter extends BaseRecyclerViewAdapter {

    public GenreDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.item_loading:
                return new LoadingVH(view);
            case R.layout.item_series_row:
                view.setOnClickListener(this);
                return new SeriesRowVH(view);
            default:
                // Any other layout id throws IllegalArgumentException.
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }
}
