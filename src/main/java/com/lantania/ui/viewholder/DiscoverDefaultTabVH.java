/*
 * Shows a Discover row with a title, an optional tagline, a comics/novels toggle and one
 * horizontal list that switches between two series lists. bind stores both lists in fields and
 * resets the toggle to the first tab. The toggle listener then swaps the adapter's items and
 * trades scroll positions through prevPosition, so each tab reopens where it was left. Taps on
 * inner items are resolved to adapter items and passed to the sub-item click listener.
 */
package com.lantania.ui.viewholder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.ui.adapter.DiscoverGroupItemAdapter;
import com.lantania.ui.common.recyclerview.InnerHorizontalSpacing;
import com.lantania.ui.discover.inner.DiscoverToggleView;
import com.lantania.ui.discover.model.TwoRowViewModel;

import java.util.List;

public class DiscoverDefaultTabVH extends ViewGroupHolder {
    @BindView(R.id.text_title)
    AppCompatTextView title;
    @BindView(R.id.text_tagline)
    AppCompatTextView tagline;
    @BindView(R.id.layout_tab)
    DiscoverToggleView toggleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Kept in fields so the toggle listener can switch between them after bind returns.
     */
    private List<Series> comics, novels;
    /**
     * First fully visible position of the tab not currently shown; reset to 0 on every bind.
     */
    private int prevPosition = 0;

    public DiscoverDefaultTabVH(View itemView) {
        super(itemView);
        setupInnerRecyclerViewDefaultSettings(recyclerView);
        recyclerView.setAdapter(new DiscoverGroupItemAdapter(getContext()));
        ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).setItemClickListener(this);
        // Added once here because decorations stack if added again on each bind.
        recyclerView.addItemDecoration(new InnerHorizontalSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_grid)));
    }

    @Override
    public void bind(Item item) {
        bind((TwoRowViewModel) item);
    }

    private void bind(TwoRowViewModel item) {
        title.setText(item.getTitle());

        if (item.getBlurb() != null && !item.getBlurb().isEmpty()) {
            tagline.setText(item.getBlurb());
            tagline.setVisibility(View.VISIBLE);
        } else
            tagline.setVisibility(View.GONE);

        // getComics and getNovels must both be non-null, or bind fails here.
        comics = item.getComics().getSeries();
        novels = item.getNovels().getSeries();

        ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).setItems(comics);
        toggleView.setup(R.string.comics, R.string.novels);
        // Reset because a recycled holder may still show the novels tab from the row it held
        // before.
        toggleView.setPosition(0);
        prevPosition = 0;
        // Replaced on each bind so the lambda reads this row's lists. Trace: on comics scrolled to
        // 5, switching to novels reads 5, shows novels at 0 and stores 5; switching back reads the
        // novels position, say 2, shows comics at 5 and stores 2.
        toggleView.setOnItemSelectedListener(position -> {
            // Read before setItems so it captures the tab being left; the cast needs a
            // LinearLayoutManager or a subclass.
            int newPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).setItems(position == 0 ? comics : novels);
            // restore the scroll position of the other tab and remember the current one
            recyclerView.scrollToPosition(prevPosition);
            prevPosition = newPosition;
        });
    }

    @Override
    public void onItemClick(View view) {
        if (getSubItemClickListener() != null) {
            // Looks the item up in whichever list the toggle currently shows.
            Item item = ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
            if (item != null)
                getSubItemClickListener().onSubItemClick(item, view);
        }
    }

    @Override
    public void onItemLongClick(View view) {
        if (getSubItemClickListener() != null) {
            // Same lookup as onItemClick, forwarded as a long tap.
            Item item = ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
            if (item != null)
                getSubItemClickListener().onSubItemLongClick(item, view);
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

}
