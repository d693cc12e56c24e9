/*
 * Creates the rows of the genre screen from the view type, which doubles as the layout resource
 * id: a header, plain category rows and lantania tiles. Only the holder type and click wiring
 * differ per layout, and binding is left to the base adapter.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.R;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.viewholder.CategoryHeaderVH;
import com.lantania.ui.viewholder.CategoryRowVH;
import com.lantania.ui.viewholder.CategoryLantaniaVH;
import com.lantania.ui.viewholder.ViewHolder;

public class GenreAdapter extends BaseRecyclerViewAdapter {

    public GenreAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.item_category_row:
                // Category rows and lantania tiles are clickable. The header row gets no click
                // listener.
                view.setOnClickListener(this);
                return new CategoryRowVH(view);
            case R.layout.item_category_lantania:
                view.setOnClickListener(this);
                return new CategoryLantaniaVH(view);
            case R.layout.item_category_header:
                return new CategoryHeaderVH(view);
            default:
                // A view type outside these three layouts throws, so every item must report one of
                // them.
                throw new IllegalArgumentException("Unknown viewType : " + viewType);
        }
    }
}
