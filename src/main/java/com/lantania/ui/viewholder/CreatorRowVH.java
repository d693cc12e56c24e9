/*
 * Shows one creator row: a rounded profile image, the creator's name, a series title and two
 * abbreviated counts. The constructor styles the views once for each holder, and bind fills in the
 * content for each item. Styling therefore survives recycling, while the content is replaced on
 * every bind.
 */
package com.lantania.ui.viewholder;

import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.CreatorItem;
import com.lantania.data.model.Item;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.scaling.ImageScaling;

public class CreatorRowVH extends ViewHolder {

    @BindView(R.id.img_thumb)           RoundedImageView    thumb;
    @BindView(R.id.text_creator_name)   AppCompatTextView   creatorName;
    @BindView(R.id.text_creator_title)  AppCompatTextView   creatorTitle;
    @BindView(R.id.text_stats_subs)     AppCompatTextView   statsSubs;
    @BindView(R.id.text_stats_tipper)   AppCompatTextView   statsTipper;

    public CreatorRowVH(View itemView) {
        super(itemView);
        // The thumbnail gets a border color and width only below API 23; on API 23 and later it
        // keeps whatever border it already has.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            thumb.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            thumb.setBorderWidth(R.dimen.default_divider_height);
        }
        // Index 0 of getCompoundDrawablesRelative is the start drawable, which is null when none
        // is set, so the tint is applied only when an icon is there. SRC_ATOP recolors the icon's
        // opaque pixels with the fog color.
        if (statsSubs.getCompoundDrawablesRelative()[0] != null) {
            statsSubs.getCompoundDrawablesRelative()[0].setColorFilter(
                    ContextCompat.getColor(getContext(), R.color.tapas_fog), PorterDuff.Mode.SRC_ATOP);
        }
        if (statsTipper.getCompoundDrawablesRelative()[0] != null) {
            statsTipper.getCompoundDrawablesRelative()[0].setColorFilter(
                    ContextCompat.getColor(getContext(), R.color.tapas_fog), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void bind(Item item) {
        // Throws ClassCastException if this holder is handed anything other than a CreatorItem.
        bind((CreatorItem) item);
    }

    private void bind(CreatorItem creator) {
        ImageScaling.load(getContext(), creator.getProfilePicUrl(), thumb);
        creatorName.setText(creator.getDisplayName());
        creatorTitle.setText(creator.getSeriesTitle());
        statsSubs.setText(TapasStringUtils.getAbbreviatedNumber(creator.getSubscriberCnt()));
        statsTipper.setText(TapasStringUtils.getAbbreviatedNumber(creator.getTipperCnt()));
    }

}
