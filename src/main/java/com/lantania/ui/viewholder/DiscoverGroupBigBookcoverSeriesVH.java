/*
 * Book cover series item whose width is set from the screen size and the big-list column count,
 * with binding left to BookCoverSeriesVH.
 */
package com.lantania.ui.viewholder;

import android.view.View;

import com.lantania.data.model.Item;

public class DiscoverGroupBigBookcoverSeriesVH extends BookCoverSeriesVH {

    public DiscoverGroupBigBookcoverSeriesVH(View itemView) {
        super(itemView);
        setupViewWidthByScreenSize(itemView, getBigItemListColumnNum());
    }

    @Override
    public void bind(Item item) {
        super.bind(item);
    }

}
