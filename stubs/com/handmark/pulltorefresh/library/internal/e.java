// Stand-in for Android-PullToRefresh's internal LoadingLayout (com.handmark.pulltorefresh.library, not
// served by the registries) under its minified name: the header or footer that a pull reveals, with
// an image, a progress spinner and two labels, and the hooks its subclasses fill. Written from the
// project's subclass (custom.view.EpisodeLoadingLayout) and the stand-in container p.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.aa;
import com.handmark.pulltorefresh.library.af;
import com.lantania.R;

public abstract class e extends FrameLayout {
    protected FrameLayout mInnerLayout;
    protected final ImageView mHeaderImage;
    protected final ProgressBar mHeaderProgress;
    protected final TextView mHeaderText;
    protected final TextView mSubHeaderText;
    protected boolean mUseIntrinsicAnimation;
    protected CharSequence mRefreshingLabel;
    protected final aa mMode;
    protected final af mScrollDirection;

    public e(Context context, aa mode, af scrollDirection, TypedArray attrs) {
        this(context, mode, scrollDirection, attrs, 0);
    }

    /** headerLoadingViewStyle, when not 0, is the text appearance of the header label. */
    public e(Context context, aa mode, af scrollDirection, TypedArray attrs, int headerLoadingViewStyle) {
        super(context);
        mMode = mode;
        mScrollDirection = scrollDirection;

        mInnerLayout = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        FrameLayout imageFrame = new FrameLayout(context);
        mHeaderImage = new ImageView(context);
        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setIndeterminate(true);
        mHeaderProgress.setVisibility(View.GONE);
        imageFrame.addView(mHeaderImage);
        imageFrame.addView(mHeaderProgress);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        mHeaderText = new TextView(context);
        mSubHeaderText = new TextView(context);
        mSubHeaderText.setVisibility(View.GONE);
        if (headerLoadingViewStyle != 0) {
            mHeaderText.setTextAppearance(headerLoadingViewStyle);
        }
        texts.addView(mHeaderText);
        texts.addView(mSubHeaderText);
        row.addView(imageFrame);
        row.addView(texts);
        mInnerLayout.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mInnerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                mode == aa.PULL_FROM_END ? Gravity.TOP : Gravity.BOTTOM));

        mRefreshingLabel = context.getString(R.string.loading);

        Drawable imageDrawable = context.getResources().getDrawable(getDefaultDrawableResId(), context.getTheme());
        mHeaderImage.setImageDrawable(imageDrawable);
        onLoadingDrawableSet(imageDrawable);
        reset();
    }

    /** How far the layout must be pulled to be released into a refresh. */
    public int getContentSize() {
        return mInnerLayout.getHeight();
    }

    public final void onPull(float scaleOfLayout) {
        if (!mUseIntrinsicAnimation) {
            onPullImpl(scaleOfLayout);
        }
    }

    public final void pullToRefresh() {
        pullToRefreshImpl();
    }

    public final void releaseToRefresh() {
        releaseToRefreshImpl();
    }

    public void refreshing() {
        if (null != mHeaderText) {
            mHeaderText.setText(mRefreshingLabel);
        }
        if (mUseIntrinsicAnimation) {
            ((android.graphics.drawable.AnimationDrawable) mHeaderImage.getDrawable()).start();
        } else {
            refreshingImpl();
        }
    }

    public final void reset() {
        if (null != mHeaderText) {
            mHeaderText.setText(null);
        }
        if (mUseIntrinsicAnimation) {
            ((android.graphics.drawable.AnimationDrawable) mHeaderImage.getDrawable()).stop();
        } else {
            resetImpl();
        }
    }

    protected abstract int getDefaultDrawableResId();

    protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

    protected abstract void onPullImpl(float scaleOfLayout);

    protected abstract void pullToRefreshImpl();

    protected abstract void refreshingImpl();

    protected abstract void releaseToRefreshImpl();

    protected abstract void resetImpl();
}
