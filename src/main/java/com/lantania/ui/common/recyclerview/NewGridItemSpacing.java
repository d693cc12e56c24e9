package com.lantania.ui.common.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a vertical grid whose items may span several columns (GridLayoutManager with a span
 * lookup): the side padding at the left and right edges, the spacing between columns, and between
 * rows; with includeTop the first row gets the spacing above it too.
 */
public class NewGridItemSpacing extends RecyclerView.ItemDecoration {

    private final int sidePadding;
    private final int spacing;
    private final boolean includeTop;

    public NewGridItemSpacing(int sidePadding, int spacing, boolean includeTop) {
        this.sidePadding = sidePadding;
        this.spacing = spacing;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) return;
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        int spanSize = lookup.getSpanSize(position);
        boolean firstColumn = spanIndex == 0;
        boolean lastColumn = spanIndex + spanSize >= spanCount;
        outRect.left = firstColumn ? sidePadding : spacing / 2;
        outRect.right = lastColumn ? sidePadding : spacing / 2;
        boolean firstRow = lookup.getSpanGroupIndex(position, spanCount) == 0;
        outRect.top = firstRow ? (includeTop ? spacing : 0) : spacing;
    }
}
