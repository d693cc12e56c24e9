/*
 * Shows a two-row horizontal grid of square series items under a fixed title, with a See All
 * button tinted by book or comic type. The constructor builds the grid layout manager, its
 * prefetch count, the adapter and the spacing once. bind marks each item's layout and hands the
 * list to the adapter. Taps and child taps on grid items are looked up by adapter position and
 * forwarded to the sub-item click listener, and long taps are ignored.
 */
package com.lantania.ui.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.ui.adapter.DiscoverGroupItemAdapter;
import com.lantania.ui.common.recyclerview.DiscoverGridItemSpacing;
import com.lantania.ui.discover.model.DiscoverGridViewModel;

public class DiscoverGridVH extends ViewGroupHolder {
    @BindView(R.id.text_title)
    AppCompatTextView title;
    @BindView(R.id.btn_see_all_grid)
    AppCompatTextView btnSeeAll;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public DiscoverGridVH(View itemView) {
        super(itemView);
        btnSeeAll.setOnClickListener(this);
        // With a horizontal GridLayoutManager the span count of 2 is the number of rows, and the
        // grid scrolls sideways.
        GridLayoutManager llm = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        // Prefetch covers two rows of the column count plus two; if big_item_list_column_num were
        // 3, 10 items would be prefetched.
        llm.setInitialPrefetchItemCount((getContext().getResources().getInteger(R.integer.big_item_list_column_num) + 2) * 2);
        setupInnerRecyclerViewDefaultSettings(recyclerView, llm);
        recyclerView.setAdapter(new DiscoverGroupItemAdapter(getContext()));
        ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).setItemClickListener(this);
        // Uses both the grid spacing and the activity side padding, and is added once because
        // decorations stack.
        recyclerView.addItemDecoration(new DiscoverGridItemSpacing(
                getContext().getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_grid),
                getContext().getResources().getDimensionPixelSize(R.dimen.padding_activity_side)
        ));
    }

    @Override
    public void bind(Item item) {
        bind((DiscoverGridViewModel) item);
    }

    private void bind(DiscoverGridViewModel item) {
        // The title always comes from this string resource, whatever the model holds.
        title.setText(R.string.new_episodes);
        // Books get the books color and anything else gets the comics color.
        btnSeeAll.setTextColor(ContextCompat.getColor(getContext(), item.isBooks() ? R.color.tapas_books : R.color.tapas_comics));
        // Each Item is marked with the square series layout before the adapter receives the list;
        // non-Item entries pass through unchanged.
        for (Object model : item.getResult().getItems()) {
            if (model instanceof Item) {
                ((Item) model).setResource(R.layout.item_square_series);
            }
        }

        ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).setItems(item.getResult().getItems());
    }

    @Override
    public void onItemClick(View view) {
        if (getSubItemClickListener() != null) {
            // Maps the tapped child to its adapter item and skips the tap when none is found.
            Item item = ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
            if (item != null)
                getSubItemClickListener().onSubItemClick(item, view);
        }
    }

    @Override
    public void onItemChildClick(View view, View childView) {
        if (getSubItemClickListener() != null) {
            // Only the item is forwarded; the child view is not passed on.
            Item realItem = ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
            if (realItem != null) {
                getSubItemClickListener().onSubItemChildClick(realItem);
            }
        }
    }

    @Override
    public void onItemLongClick(View view) {
        // not used
    }


}
