package com.lantania.ui.common.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a horizontal grid (DiscoverGridVH: two rows scrolling sideways): the side padding
 * before the first column and after the last, the spacing between columns and between rows.
 */
public class DiscoverGridItemSpacing extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int sidePadding;

    public DiscoverGridItemSpacing(int spacing, int sidePadding) {
        this.spacing = spacing;
        this.sidePadding = sidePadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position / spanCount;
        int lastColumn = (state.getItemCount() - 1) / spanCount;
        outRect.left = column == 0 ? sidePadding : spacing;
        outRect.right = column == lastColumn ? sidePadding : 0;
        outRect.top = position % spanCount > 0 ? spacing : 0;
    }
}
