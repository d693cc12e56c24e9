/*
 * Creates view holders for a category list that mixes header rows, lantania items and ordinary
 * rows, leaving everything else to BaseRecyclerViewAdapter. The view type doubles as the layout
 * resource id, so one value is both inflated and switched on, and the adapter itself serves as the
 * click listener.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.CategoryHeaderVH;
import com.lantania.ui.viewholder.CategoryRowVH;
import com.lantania.ui.viewholder.CategoryLantaniaVH;
import com.lantania.ui.viewholder.ViewHolder;

public class CategoryAdapter extends BaseRecyclerViewAdapter {

    public CategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the item the RecyclerView's
        // layout params without adding it; RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder holder;
        switch (viewType) {
            case R.layout.item_category_header:
                holder = new CategoryHeaderVH(v);
                break;
            case R.layout.item_category_lantania:
                // Only lantania and row items send clicks to the adapter. Header rows get no
                // listener.
                v.setOnClickListener(this);
                holder = new CategoryLantaniaVH(v);
                break;
            case R.layout.item_category_row:
                v.setOnClickListener(this);
                holder = new CategoryRowVH(v);
                break;
            default:
                // Reached by a layout id other than the three handled here, after that layout has
                // already been inflated.
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }

        return holder;
    }

}
