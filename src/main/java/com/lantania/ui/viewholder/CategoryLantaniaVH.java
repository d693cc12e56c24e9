/*
 * Shows a Genre as a category tile with its name as the title and a bundled drawable as the
 * background, chosen by matching the name.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;

public class CategoryLantaniaVH extends ViewHolder {

    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.title)
    TextView title;

    public CategoryLantaniaVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item i) {
        bind((Genre) i);
    }

    private void bind(Genre data) {
        String name = data.getName();
        title.setText(name);
        // Only the exact names "Trending" and "Fresh" map to a drawable; for any other name rawId
        // stays 0, and 0 is still passed to Glide.
        int rawId = 0;
        if (name.equals("Trending")) {
            rawId = R.drawable.category_trending;
        } else if (name.equals("Fresh")) {
            rawId = R.drawable.category_fresh;
        }
        // thumbnail(0.5f) shows a half-size version of the bitmap first, while the full one loads.
        Glide.with(itemView.getContext()).asBitmap().load(Integer.valueOf(rawId)).thumbnail(0.5f).into(background);
    }
}
