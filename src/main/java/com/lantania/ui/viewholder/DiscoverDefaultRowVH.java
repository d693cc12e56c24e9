/*
 * Shows one Discover row: a title, an optional tagline, a See All button and a horizontal list of
 * items backed by a DiscoverGroupItemAdapter. The constructor sets up the adapter and spacing
 * once. After that, bind only changes text, colors, visibility and the adapter's items, so the
 * same holder can be rebound to different rows. Inner item taps come back to this holder, which
 * maps the tapped child view to its adapter position, looks up the item and forwards it to the
 * sub-item click listener when one is set.
 */
package com.lantania.ui.viewholder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.data.model.CreatorItem;
import com.lantania.data.model.Item;
import com.lantania.ui.adapter.DiscoverGroupItemAdapter;
import com.lantania.ui.common.recyclerview.InnerHorizontalSpacing;
import com.lantania.ui.discover.model.DefaultSeriesRowViewModel;

public class DiscoverDefaultRowVH extends ViewGroupHolder {

    @BindView(R.id.text_title) AppCompatTextView title;
    @BindView(R.id.text_tagline) AppCompatTextView tagline;
    @BindView(R.id.btn_see_all) AppCompatTextView btnSeeAll;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    public DiscoverDefaultRowVH(View itemView) {
        super(itemView);
        // The holder itself is the See All click listener; its onClick is inherited rather than
        // defined here.
        btnSeeAll.setOnClickListener(this);

        setupInnerRecyclerViewDefaultSettings(recyclerView);
        recyclerView.setAdapter(new DiscoverGroupItemAdapter(getContext()));
        ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).setItemClickListener(this);
        // Added once in the constructor, not in bind, because each addItemDecoration call stacks
        // another decoration on the same RecyclerView.
        recyclerView.addItemDecoration(new InnerHorizontalSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.spacing_recyclerview_grid)));
    }

    @Override
    public void bind(Item item) {
        // The cast throws ClassCastException unless the row model is a DefaultSeriesRowViewModel.
        bind((DefaultSeriesRowViewModel) item);
    }

    private void bind(DefaultSeriesRowViewModel item) {
        // getColorPrimary holds a color resource ID, which is resolved to an actual color here.
        btnSeeAll.setTextColor(ContextCompat.getColor(getContext(), item.getColorPrimary()));
        btnSeeAll.setVisibility(item.isHasMore() ? View.VISIBLE : View.GONE);

        // A non-empty string title wins over the resource title; when both are absent the view
        // keeps the text from its previous bind.
        if (item.getTitle() != null && !item.getTitle().isEmpty()) {
            title.setText(item.getTitle());
        } else if (item.getTitleRes() != 0) {
            title.setText(item.getTitleRes());
        }

        // A null or empty blurb hides the tagline with GONE, so it takes no space, instead of
        // showing a blank line.
        if (item.getBlurb() != null && !item.getBlurb().isEmpty()) {
            tagline.setText(item.getBlurb());
            tagline.setVisibility(View.VISIBLE);
        } else {
            tagline.setVisibility(View.GONE);
        }

        ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).setItems(item.getResult().getItems());
    }

    @Override
    public void onItemClick(View view) {
        if (getSubItemClickListener() != null) {
            // getChildAdapterPosition maps the tapped child back to its index in the adapter's
            // current items.
            Item item = ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
            // A null item means the adapter had nothing at that position, and the tap goes no
            // further.
            if (item != null) {
                if (item instanceof CreatorItem) {
                    // Only creator items log a creator view, with the staff_pick source and the
                    // creator's id, before the tap is forwarded.
                    EventLogger.from(getContext()).logCreatorView("staff_pick", null, item.getId());
                }
                getSubItemClickListener().onSubItemClick(item, view);
            }
        }
    }

    @Override
    public void onItemLongClick(View view) {
        // Long taps use the same lookup as onItemClick but log nothing.
        if (getSubItemClickListener() != null) {
            Item item = ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
            if (item != null) {
                getSubItemClickListener().onSubItemLongClick(item, view);
            }
        }
    }

    @Override
    public void onItemChildClick(View view, View childView) {
        if (getSubItemClickListener() != null) {
            // Only the item is forwarded here; the tapped child view is not passed on.
            Item realItem = ((DiscoverGroupItemAdapter) recyclerView.getAdapter()).getItem(recyclerView.getChildAdapterPosition(view));
            if (realItem != null) {
                getSubItemClickListener().onSubItemChildClick(realItem);
            }
        }
    }

}
