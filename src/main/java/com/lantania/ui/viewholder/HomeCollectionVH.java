/*
 * Shows a titled collection as a horizontal, start-snapping strip of series with an optional
 * see-all button. The constructor builds the inner RecyclerView once, with this holder as the
 * adapter's click listener; bind then only refreshes the title, the button and the items. Clicks
 * in the strip are mapped back to adapter positions and forwarded, with the item, to the sub-item
 * click listener if one is set.
 */
package com.lantania.ui.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Collection;
import com.lantania.data.model.Item;
import com.lantania.ui.adapter.HomeSubItemListAdapter;
import com.lantania.ui.common.recyclerview.GravitySnapHelper;
import com.lantania.ui.common.recyclerview.InnerHorizontalSpacing;

public class HomeCollectionVH extends ViewGroupHolder {

    @BindView(R.id.title)           TextView title;
    @BindView(R.id.btn_see_all)     TextView btnSeeAll;
    @BindView(R.id.recycler_view)   RecyclerView recyclerView;

    /**
     * Field initializers run after super(itemView) returns, so getContext() is usable here. The
     * value is the column count the strip may hold before see-all is shown.
     */
    private int columnNum = getContext().getResources().getInteger(R.integer.base_list_column_num);

    public HomeCollectionVH(View itemView) {
        super(itemView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);

        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(new HomeSubItemListAdapter(getContext()));
        ((HomeSubItemListAdapter) recyclerView.getAdapter()).setItemClickListener(this);
        recyclerView.addItemDecoration(new InnerHorizontalSpacing(
                getContext().getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_grid)));
    }

    @Override
    public void bind(Item item) {
        bind((Collection) item);
    }

    private void bind(Collection collection) {
        int size = collection.getSeries().size();
        title.setText(collection.getTitle());
        btnSeeAll.setTextColor(ContextCompat.getColor(getContext(), collection.getPrimaryColor()));
        // See-all appears only when the series outnumber the columns: with 3 columns, 4 series
        // show it and 3 hide it. The listener is cleared while the button is hidden, so a recycled
        // holder keeps no old one.
        btnSeeAll.setVisibility((size > columnNum) ? View.VISIBLE : View.GONE);
        btnSeeAll.setOnClickListener((size > columnNum) ? this : null);
        itemView.setTag(collection.getTitle());
        ((HomeSubItemListAdapter) recyclerView.getAdapter()).setItems(collection.getSeries());
    }

    @Override
    public void onItemClick(View v) {
        if (getSubItemClickListener() != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            // Stores the 1-based position as text in the view tag before the listener sees it,
            // e.g. the first tile gets "1".
            v.setTag(String.valueOf(position + 1));
            Item item = ((HomeSubItemListAdapter) recyclerView.getAdapter()).getItem(position);
            if (item != null) {
                getSubItemClickListener().onSubItemClick(item, v);
            }
        }
    }

    @Override
    public void onItemChildClick(View parent, View self) {
        if (getSubItemClickListener() != null) {
            // Looks up the parent row, not the clicked child, since only the row is a direct child
            // of the RecyclerView.
            int position = recyclerView.getChildAdapterPosition(parent);
            Item item = ((HomeSubItemListAdapter) recyclerView.getAdapter()).getItem(position);
            if (item != null) {
                getSubItemClickListener().onSubItemChildClick(item);
            }
        }
    }

    @Override
    public void onItemLongClick(View v) {
        if (getSubItemClickListener() != null) {
            int position = recyclerView.getChildAdapterPosition(v);
            Item item = ((HomeSubItemListAdapter) recyclerView.getAdapter()).getItem(position);
            if (item != null) {
                getSubItemClickListener().onSubItemLongClick(item, v);
            }
        }
    }

}
