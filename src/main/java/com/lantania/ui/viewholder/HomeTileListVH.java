/*
 * Shows a group of tiles in a horizontal inner RecyclerView whose adapter and click wiring are set
 * up once in the constructor. bind marks each tile with the tile layout and passes the list to the
 * adapter. Item clicks and long clicks are forwarded with the tile to the sub-item listener, while
 * child clicks are ignored.
 */
package com.lantania.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Tile;
import com.lantania.data.model.TileGroup;
import com.lantania.ui.adapter.HomeSubItemListAdapter;
import com.lantania.ui.common.recyclerview.InnerHorizontalSpacing;

public class HomeTileListVH extends ViewGroupHolder {

    @BindView(R.id.recycler_view)   RecyclerView recyclerView;

    public HomeTileListVH(View itemView) {
        super(itemView);

        setupInnerRecyclerViewDefaultSettings(recyclerView);
        recyclerView.setAdapter(new HomeSubItemListAdapter(getContext()));
        ((HomeSubItemListAdapter) recyclerView.getAdapter()).setItemClickListener(this);
        recyclerView.addItemDecoration(
                new InnerHorizontalSpacing(getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid)));
    }

    @Override
    public void bind(Item item) {
        bind((TileGroup) item);
    }

    private void bind(TileGroup group) {
        recyclerView.setTag(group.getTitle());
        // Tiles are changed in place before setItems, so the adapter already sees the tile layout
        // when it creates rows for them.
        for (Tile t : group.getTiles()) {
            t.setResource(R.layout.item_home_tile);
        }
        ((HomeSubItemListAdapter) recyclerView.getAdapter()).setItems(group.getTiles());
    }

    @Override
    public void onItemClick(View v) {
        if (getSubItemClickListener() != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // The tag holds the 1-based position as text, e.g. "2" for the second tile.
            v.setTag(String.valueOf(position + 1));
            Item item = ((HomeSubItemListAdapter) recyclerView.getAdapter()).getItem(position);
            if (item != null) {
                getSubItemClickListener().onSubItemClick(item, v);
            }
        }
    }

    @Override
    public void onItemChildClick(View parent, View self) {

    }

    @Override
    public void onItemLongClick(View v) {
        if (getSubItemClickListener() != null) {
            // Long clicks do not tag the view, unlike plain clicks.
            int position = recyclerView.getChildAdapterPosition(v);
            Item item = ((HomeSubItemListAdapter) recyclerView.getAdapter()).getItem(position);
            if (item != null) {
                getSubItemClickListener().onSubItemLongClick(item, v);
            }
        }
    }

}
