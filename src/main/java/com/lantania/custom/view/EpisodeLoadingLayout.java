/*
 * Loading layout that hides the stock image, progress and label views and instead recolors an
 * externally supplied episode title as the pull crosses its threshold. Only the four-argument
 * constructor applies this hiding and the background color; the five-argument one passes straight
 * to the superclass. Every state hook but onPullImpl is empty, and refreshing only starts an
 * intrinsic animation or calls the empty refreshingImpl.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.aa;
import com.handmark.pulltorefresh.library.af;
import com.handmark.pulltorefresh.library.internal.e;
import com.lantania.custom.Logger;

public class EpisodeLoadingLayout extends e {
	/**
	 * Supplied through setEpisodeTitle; while it is null, a pull only hides the header text.
	 */
	private TextView episodeTitle;

	public EpisodeLoadingLayout(Context context, aa mode,
			af scrollDirection, TypedArray attrs) {
		super(context, mode, scrollDirection, attrs);

		mHeaderImage.setVisibility(View.GONE);
		mHeaderProgress.setVisibility(View.GONE);
		mInnerLayout.setBackgroundColor(getResources().getColor(2131296285));
		// INVISIBLE rather than GONE, so both texts keep their space in the layout.
		mHeaderText.setVisibility(View.INVISIBLE);
		mSubHeaderText.setVisibility(View.INVISIBLE);
	}

	protected EpisodeLoadingLayout(Context context, aa mode,
			af scrollDirection, TypedArray attrs, int headerLoadingViewStyle) {
		// Skips the view hiding and background color that the public constructor applies.
		super(context, mode, scrollDirection, attrs, headerLoadingViewStyle);
	}

	@Override
	protected void onLoadingDrawableSet(Drawable imageDrawable) {
	}

	@Override
	public int getContentSize() {
		// A fixed dimension, not measured from the children.
		return getContext().getResources().getDimensionPixelSize(2131361907);
	}

	@Override
	protected int getDefaultDrawableResId() {
		return 2130837767;
	}

	@Override
	protected void onPullImpl(float scaleOfLayout) {
		Logger.d("scaleOfLayout: %f", scaleOfLayout);

		mHeaderText.setVisibility(View.INVISIBLE);

		if (episodeTitle != null) {
			// A scale of 1 or more picks the first color; for example 0.6 gives the second color,
			// while 1.0 or 1.4 give the first.
			if (scaleOfLayout >= 1) {
				episodeTitle.setTextColor(getResources().getColor(2131296275));
			} else {
				episodeTitle.setTextColor(getResources().getColor(2131296281));
			}
		}
	}

	@Override
	protected void pullToRefreshImpl() {
	}

	@Override
	public void refreshing() {
		if (null != mHeaderText) {
			mHeaderText.setText(mRefreshingLabel);
		}

		// The cast requires the header drawable to be an AnimationDrawable when intrinsic
		// animation is on; otherwise refreshingImpl runs, which does nothing here.
		if (null != mHeaderImage && mUseIntrinsicAnimation) {
			((AnimationDrawable) mHeaderImage.getDrawable()).start();
		} else {
			refreshingImpl();
		}
	}

	@Override
	protected void refreshingImpl() {
	}

	@Override
	protected void releaseToRefreshImpl() {
	}

	@Override
	protected void resetImpl() {
	}

	public void setEpisodeTitle(TextView episodeTextView) {
		this.episodeTitle = episodeTextView;
	}

}
