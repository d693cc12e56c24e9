/*
 * A footer view that shows pull progress with a circular drawable. The caller passes the current
 * pull distance to setPullOffset, which turns it into a fraction of totalDragDistance and draws
 * that much of the arc, showing the arrow once the fraction passes a threshold. The constructor
 * sets padding and sizes from dimension resources. Detaching from the window stops the drawable
 * and hides the indicator.
 */
package com.lantania.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.ranges.RangesKt;

import app.resources20.DrawableRes;
import app.resources20.LayoutDimens;

public final class PullProgressView extends FrameLayout {
    public final CircularProgressDrawable progressDrawable;
    public final ImageView indicatorView;
    public float totalDragDistance;

    public PullProgressView(Context context) {
        super(context, null, 0);
        this.totalDragDistance = -1.0f;
        int topPadding = getResources().getDimensionPixelSize(LayoutDimens.padding_top_episode_progress_footer_view);
        int bottomPadding = getResources().getDimensionPixelSize(LayoutDimens.padding_bottom_episode_progress_footer_view);
        int indicatorSize = getResources().getDimensionPixelSize(LayoutDimens.size_episode_progress_footer_view_indicator);
        getResources().getDimensionPixelSize(LayoutDimens.height_episode_bottom_bar);
        setPadding(0, topPadding, 0, bottomPadding);
        // The drag distance is 60% of the footer height; for example, a 100 px footer gives 60 px.
        this.totalDragDistance = getResources().getDimensionPixelSize(LayoutDimens.height_episode_progress_footer_view) * 0.6f;
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setStyle(CircularProgressDrawable.DEFAULT);
        drawable.setArrowEnabled(false);
        this.progressDrawable = drawable;
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(indicatorSize, indicatorSize);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(layoutParams);
        imageView.setBackgroundResource(DrawableRes.bg_episode_progress);
        imageView.setImageDrawable(drawable);
        this.indicatorView = imageView;
        addView(imageView);
    }

    /**
     * Returns 80% of totalDragDistance, which matches the 0.8 cap in setPullOffset; a 60 px drag
     * distance gives 48.
     */
    public final int getProgressMax() {
        return (int) (this.totalDragDistance * 0.8f);
    }

    public final void setPullOffset(int offset) {
        boolean showArrow;
        // The ratio is clamped to [0, 0.8], so a negative offset draws no arc and the arc never
        // covers more than 80% of the ring; for example, an offset of 30 over 60 gives 0.5.
        float coerceInFloat = RangesKt.coerceIn(offset / this.totalDragDistance, 0.0f, 0.8f);
        // The arrow appears only above 0.1, which means beyond 6 px of a 60 px drag.
        if (coerceInFloat > 0.1f) {
            showArrow = true;
        } else {
            showArrow = false;
        }
        CircularProgressDrawable drawable = this.progressDrawable;
        drawable.setArrowEnabled(showArrow);
        drawable.setStartEndTrim(0.0f, coerceInFloat);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the animation and stopping the drawable halts any spin, and GONE keeps the
        // indicator hidden until something shows it again.
        View view = this.indicatorView;
        view.clearAnimation();
        this.progressDrawable.stop();
        view.setVisibility(View.GONE);
        view.getTop();
    }
}
