package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.g_2;
import com.lantania.R;
import com.lantania.data.model.Item;

/**
 * The shown content never depends on the bound item.
 */
public class SeriesPlaceholderVH extends ViewHolder {
    @BindView(R.id.placeholder)
    ImageView placeholder;

    public SeriesPlaceholderVH(View itemView) {
        super(itemView);
        setupViewWidthByScreenSize(itemView);
    }

    @Override
    public void bind(Item item) {
        // The item is ignored, so every placeholder row shows the same intro_logo drawable.
        g_2.b(itemView.getContext()).a(R.drawable.intro_logo).a(placeholder);
    }
}
