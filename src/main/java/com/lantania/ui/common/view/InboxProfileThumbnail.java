/*
 * Shows a profile thumbnail image that is tinted while selected and loaded from a URL through
 * Glide. The constructors inflate a layout holding the image and state views and bind them.
 * setSelected toggles a color-filter overlay on the image. setImage drives the image through
 * Glide's load stages, and setAlpha is redirected to the image alone.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lantania.R;

public class InboxProfileThumbnail extends ConstraintLayout {

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.state)
    ImageView state;

    public InboxProfileThumbnail(Context context) {
        this(context, null);
    }

    public InboxProfileThumbnail(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InboxProfileThumbnail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        inflate(getContext(), R.layout.view_inbox_profile_image, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection draws the overlay color over the image with SRC_OVER. Deselecting removes the
        // filter entirely rather than swapping to another color.
        if(selected) {
            image.setColorFilter(
                    ContextCompat.getColor(getContext(), R.color.overlay_inbox_profile_thumb),
                    PorterDuff.Mode.SRC_OVER);
        } else {
            image.setColorFilter(null);
        }
    }

    public void setImage(@DrawableRes final int resId, String url) {
        // The image goes through three stages: default_thumbnail while loading, the caller's resId
        // if the load fails, and the loaded drawable on success. resId is used only as the failure
        // image.
        Glide.with(getContext())
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageResource(R.drawable.default_thumbnail);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        image.setImageResource(resId);
                    }

                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        image.setImageDrawable(resource);
                    }
                });
    }

    @Override
    public void setAlpha(float value) {
        // Only the image fades; super is not called, so the layout's own alpha and the state view
        // stay unchanged.
        image.setAlpha(value);
    }

}
