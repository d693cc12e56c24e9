/*
 * Shows a Genre as a row with its name and its artwork in a rounded image view, loaded through
 * ImageScaling.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;
import com.lantania.util.scaling.ImageScaling;

public class CategoryRowVH extends ViewHolder {

    @BindView(R.id.background)
    RoundedImageView background;
    @BindView(R.id.title)
    TextView title;

    public CategoryRowVH(View itemView) {
        super(itemView);
        // Only below API 23 does the rounded image get a border colour and width; on API 23 and
        // later no border is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            background.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            background.setBorderWidth(R.dimen.default_divider_height);
        }
    }

    @Override
    public void bind(Item i) {
        bind((Genre) i);
    }

    private void bind(Genre data) {
        title.setText(data.getName());
        // ImageScaling.load fetches the artwork into the rounded view; this holder sets no
        // placeholder of its own.
        ImageScaling.load(getContext(), data.getArtworkUrl(), background);
    }
}
