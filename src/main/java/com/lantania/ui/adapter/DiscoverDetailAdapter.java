/*
 * Builds holders for series rows, creator rows and a loading row. Four different series view types
 * all collapse into the plain series row layout, so the list looks the same whatever type each
 * item asks for.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.CreatorRowVH;
import com.lantania.ui.viewholder.LoadingVH;
import com.lantania.ui.viewholder.SeriesRowVH;
import com.lantania.ui.viewholder.ViewHolder;

public class DiscoverDetailAdapter extends BaseRecyclerViewAdapter {

    public DiscoverDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;

        switch (viewType) {
            // For these four cases the requested view type is ignored and item_series_row is
            // inflated instead, so a SeriesRowVH always binds it.
            case R.layout.item_discover_series_book_cover_big:
            case R.layout.item_series_row:
            case R.layout.item_square_series:
            case R.layout.item_book_cover_series:
                // All series layouts are shown as plain rows here
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_series_row, parent, false);
                v.setOnClickListener(this);
                return new SeriesRowVH(v);
            case R.layout.item_creator_row:
                // Creator and loading rows inflate the requested layout itself, and only the
                // creator row is made clickable.
                v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                v.setOnClickListener(this);
                return new CreatorRowVH(v);
            case R.layout.item_loading:
                v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return new LoadingVH(v);
            default:
                throw new IllegalArgumentException("Unknown viewType = " + viewType);
        }

    }
}
