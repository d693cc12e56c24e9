/*
 * Footer holder with two rows, bound as one list by ID, each using the holder as its click
 * listener. bind sets nothing, so the rows show only what the layout gives them.
 */
package com.lantania.ui.viewholder;

import android.view.View;

import butterknife.BindViews;

import com.lantania.R;
import com.lantania.data.model.Item;

import java.util.List;

public class DiscoverFooterCreatorVH extends ViewHolder {

    @BindViews({R.id.row_creators_comic, R.id.row_creators_novel})
    List<View> rows;

    public DiscoverFooterCreatorVH(View itemView) {
        super(itemView);
        for (View view : rows) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void bind(Item item) {
    }

}
