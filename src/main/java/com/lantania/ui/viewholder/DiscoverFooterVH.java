/*
 * Rebuilds a list of genre rows below a fixed first child each time it is bound. bind first
 * removes rows left from an earlier bind. It then adds one DiscoverFooterItemRow per genre, with a
 * fixed height, a color chosen by the model's isBooks flag and its own click lambda. Each row
 * reports its own genre, so the holder's onItem overrides do nothing.
 */
package com.lantania.ui.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;
import com.lantania.ui.discover.inner.DiscoverFooterItemRow;
import com.lantania.ui.discover.model.BrowseViewModel;

public class DiscoverFooterVH extends ViewGroupHolder {

    @BindView(R.id.root)
    LinearLayout root;

    public DiscoverFooterVH(View view) {
        super(view);
    }

    @Override
    public void bind(Item item) {
        bind((BrowseViewModel) item);
    }

    private void bind(BrowseViewModel item) {
        // keep the first child and drop rows added by a previous bind
        if (root.getChildCount() > 1) {
            // With four children, the first child plus three old rows, this removes three views
            // starting at index 1.
            root.removeViews(1, root.getChildCount() - 1);
        }

        for (Genre genre : item.getItems()) {
            // A fresh row view is created for every genre on every bind; no rows are reused.
            final DiscoverFooterItemRow view = new DiscoverFooterItemRow(getContext());
            view.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            getContext().getResources().getDimensionPixelSize(R.dimen.height_item_discover_footer_item_row)
                    )
            );
            // Books get the books color and anything else gets the comics color.
            view.setTextColor(
                    ContextCompat.getColor(
                            getContext(),
                            item.isBooks() ? R.color.tapas_books : R.color.tapas_comics
                    )
            );
            view.setText(genre.getName());
            // The genre is also stored as the view's tag.
            view.setTag(genre);
            // The lambda captures this genre and row and checks for a listener at tap time, so a
            // listener set after bind still receives the tap.
            view.setOnClickListener(v -> {
                if (getSubItemClickListener() != null) {
                    getSubItemClickListener().onSubItemClick(genre, view);
                }
            });
            root.addView(view);
        }
    }

    /**
     * Empty because row taps go through the per-row lambdas instead.
     */
    @Override
    public void onItemClick(View view) {
    }

    @Override
    public void onItemLongClick(View view) {
    }

    @Override
    public void onItemChildClick(View view, View childView) {
    }

}
