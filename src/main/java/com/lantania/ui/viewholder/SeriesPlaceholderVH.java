/*
 * Shows a fixed logo in a series list slot; bind ignores the item it receives.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;

public class SeriesPlaceholderVH extends ViewHolder {
    @BindView(R.id.placeholder)
    ImageView placeholder;

    public SeriesPlaceholderVH(View itemView) {
        super(itemView);
        // Runs once per holder, so whatever sizing it applies is not redone when the holder is
        // rebound.
        setupViewWidthByScreenSize(itemView);
    }

    @Override
    public void bind(Item item) {
        Glide.with(itemView.getContext()).load(R.drawable.intro_logo).into(placeholder);
    }
}
