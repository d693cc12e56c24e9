package com.lantania.ui.common.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space between the items of a horizontal list inside a row: before every item but the first.
 */
public class InnerHorizontalSpacing extends RecyclerView.ItemDecoration {

    private final int spacing;

    public InnerHorizontalSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) outRect.left = spacing;
    }
}
