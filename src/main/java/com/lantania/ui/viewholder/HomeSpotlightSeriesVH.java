/*
 * Shows one spotlighted series: a cover, title, description, a blurred and tinted background and,
 * in one case, a rating bar. bind picks the cover shape and image sources from whether a book
 * cover URL is present. setBackground then loads the background through a SimpleTarget kept in a
 * field, so the previous request can be cleared when the holder is rebound.
 */
package com.lantania.ui.viewholder;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.SpotlightSeries;
import com.lantania.ui.common.view.TapasRatingBar;
import com.lantania.util.ImageUtils;

public class HomeSpotlightSeriesVH extends ViewHolder {

    @BindView(R.id.layout_content)  ConstraintLayout contentLayout;
    @BindView(R.id.background)      ImageView background;
    @BindView(R.id.cover)           RoundedImageView cover;
    @BindView(R.id.title)           TextView title;
    @BindView(R.id.description)     TextView description;
    @BindView(R.id.bar_rating)      TapasRatingBar ratingBar;

    /**
     * Reused on every bind to copy, change and reapply the content layout's constraints.
     */
    private ConstraintSet set = new ConstraintSet();
    private SimpleTarget<Bitmap> backgroundTarget;

    public HomeSpotlightSeriesVH(View itemView) {
        super(itemView);
        // The cover width is fixed once here from getViewWidthPx for the base column count; bind
        // only sets its ratio.
        cover.getLayoutParams().width = getViewWidthPx(getBaseListColumnNum());
    }

    @Override
    public void bind(Item item) {
        bind((SpotlightSeries) item);
    }

    private void bind(SpotlightSeries spotlight) {
        // True when there is no book cover URL. That case gets a 1:1 cover and no rating bar;
        // otherwise the cover is 1:1.5 and the rating is shown.
        boolean isBook = spotlight.getBookCoverUrl() == null ? true : false;

        // Cloning first keeps every other constraint, and applyTo writes the changed ratio back.
        set.clone(contentLayout);
        set.setDimensionRatio(R.id.cover, (isBook ? "1:1" : "1:1.5"));
        set.applyTo(contentLayout);

        title.setText(spotlight.getTitle());
        description.setText(spotlight.getDescription());
        Glide.with(getContext())
                .load(spotlight.getBookCoverUrl() != null ? spotlight.getBookCoverUrl() : spotlight.getThumb().getFileUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(cover);
        // Falls back to the thumbnail file URL when no background URL is given, as the cover does
        // when there is no book cover URL.
        setBackground(spotlight.getBackgroundUrl() != null ? spotlight.getBackgroundUrl() : spotlight.getThumb().getFileUrl());
        ratingBar.setVisibility(isBook ? View.GONE : View.VISIBLE);
        if (!isBook) {
            ratingBar.setRating(spotlight.getReviewRating().getRating());
            ratingBar.setDefaultRatingNum(spotlight.getReviewRating().getCnt());
            ratingBar.setRatingNumColor(R.color.tapas_quince);
        }
    }

    public void setBackground(String url) {
        background.setColorFilter(
                ContextCompat.getColor(getContext(), R.color.bg_series_detail_header),
                PorterDuff.Mode.SRC_ATOP);

        // load as a 300x300 bitmap and show a blurred copy
        if (backgroundTarget != null) {
            // Clearing the previous target stops a slower earlier load from landing on this
            // recycled holder after the new one.
            Glide.with(getContext()).clear(backgroundTarget);
        }
        backgroundTarget = Glide.with(getContext()).asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>(300, 300) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap blurred = ImageUtils.blurRenderScript(getContext(), resource, 25);
                        background.setImageBitmap(blurred);
                    }
                });
    }

}
