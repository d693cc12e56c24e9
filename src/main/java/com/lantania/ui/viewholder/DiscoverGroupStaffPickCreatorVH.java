/*
 * Shows a staff-pick creator card with a series cover, a creator thumbnail, the creator's name and
 * the series title. The constructor sizes the card once from the screen width and sets the cover
 * height from that width. bind then only loads the two images with ImageScaling and fills the two
 * texts. Its cast requires the item to be a CreatorItem.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.CreatorItem;
import com.lantania.data.model.Item;
import com.lantania.util.scaling.ImageScaling;

public class DiscoverGroupStaffPickCreatorVH extends ViewHolder {

    @BindView(R.id.layout_image)
    ConstraintLayout imageLayout;
    @BindView(R.id.img_series_cover)
    RoundedImageView seriesCover;
    @BindView(R.id.img_thumb)
    RoundedImageView thumb;
    @BindView(R.id.text_creator_name)
    AppCompatTextView creatorName;
    @BindView(R.id.text_series_title)
    AppCompatTextView seriesTitle;

    public DiscoverGroupStaffPickCreatorVH(View itemView) {
        super(itemView);
        // Below Android M the cover gets an explicit border color and width.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            seriesCover.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            seriesCover.setBorderWidth(R.dimen.default_divider_height);
        }

        // w is the width returned after the item view is sized for the big-list column count, and
        // it drives the cover height below.
        int w = setupViewWidthByScreenSize(itemView, getBigItemListColumnNum());

        // cover height is 70% of the item width
        ConstraintSet set = new ConstraintSet();
        // clone copies the layout's current constraints, so applyTo changes only the cover height;
        // for w = 300 the cover becomes 210 tall.
        set.clone(imageLayout);
        set.constrainHeight(R.id.img_series_cover, (int)(w * 0.7));
        set.applyTo(imageLayout);
    }

    @Override
    public void bind(Item item) {
        bind((CreatorItem) item);
    }

    private void bind(CreatorItem item) {
        // Both images load into the views bound above, and the two texts come straight from the
        // item.
        ImageScaling.load(getContext(), item.getSeriesThumbUrl(), seriesCover);
        ImageScaling.load(getContext(), item.getProfilePicUrl(), thumb);
        creatorName.setText(item.getDisplayName());
        seriesTitle.setText(item.getSeriesTitle());
    }

}
