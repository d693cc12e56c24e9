/*
 * Holder for a row with two MainButton views, novels and comics, whose clicks go to the holder
 * itself; it has no item data to show.
 */
package com.lantania.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.ui.main.inner.MainButton;

public class HomeButtonVH extends ViewHolder {

    @BindView(R.id.btnNovels)   MainButton btnNovels;
    @BindView(R.id.btnComics)   MainButton btnComics;

    public HomeButtonVH(View itemView) {
        super(itemView);
        btnNovels.setOnClickListener(this);
        btnComics.setOnClickListener(this);
    }

    @Override
    public void bind(Item item) {
        // this view holder is for button
    }

}
