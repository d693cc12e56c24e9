/*
 * Lists library filter and sort options under header rows and marks the chosen ones. The selected
 * filter and sort ids are fixed at construction and handed to every option row's bind together
 * with its item, while headers fall back to the base adapter's binding.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.LibraryFilterHeaderVH;
import com.lantania.ui.viewholder.LibraryFilterItemVH;
import com.lantania.ui.viewholder.ViewHolder;

public class LibraryFilterAdapter extends BaseRecyclerViewAdapter {

    /**
     * Neither selected id has a setter here, so a different selection needs a new adapter.
     */
    private int selectedFilterId;
    private int selectedSortId;

    public LibraryFilterAdapter(Context context, int selectedFilterId, int selectedSortId) {
        super(context);
        this.selectedFilterId = selectedFilterId;
        this.selectedSortId = selectedSortId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.item_library_filter_header:
                return new LibraryFilterHeaderVH(view);
            case R.layout.item_library_filter_item:
                view.setOnClickListener(this);
                return new LibraryFilterItemVH(view);
            default:
                throw new IllegalArgumentException("Unknown viewType : " + view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Option rows get the item click listener and both selected ids; any other holder, such as
        // the header, goes through super.
        if (holder instanceof LibraryFilterItemVH) {
            holder.setOnItemClickListener(getItemClickListener());
            ((LibraryFilterItemVH) holder).bind(selectedFilterId, selectedSortId, getItem(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

}
