/*
 * Shows a tile's banner image, center-cropped, in a rounded image. The view's width is a
 * two-column share of the stored screen width and its height is half of that. The Item overload
 * casts to Tile.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Tile;

public class SubItemSmallTileVH extends ViewHolder {

    @BindView(R.id.image)
    RoundedImageView image;
    @BindView(R.id.text)
    TextView text;

    public SubItemSmallTileVH(View itemView) {
        super(itemView);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            image.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            image.setBorderWidth(R.dimen.default_divider_height);
        }
        // With a computed width of 504 pixels, the height becomes 252.
        setupViewWidthByScreenSize(itemView, 2, 0.5f);
    }

    private void bind(Tile tile) {

        // One colour fills the image while it loads and another if the load fails.
        Glide.with(getContext())
                .load(tile.getBannerUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.color.tapas_pewter)
                .centerCrop()
                .into(image);
    }

    @Override
    public void bind(Item item) {
        bind((Tile) item);
    }
}
