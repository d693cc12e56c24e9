/*
 * Draws a divider drawable below each visible RecyclerView child (vertical) or to its right
 * (horizontal), and reserves matching space for it. getItemOffsets adds the divider's intrinsic
 * height or width to the bottom or right of each item. onDraw then paints the divider inside that
 * reserved strip, reusing mBounds as a scratch rectangle for each child. Vertical dividers are
 * inset on both ends by a side padding read from resources. Horizontal dividers follow the
 * parent's clipToPadding setting.
 */
package com.lantania.ui.collection.inner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import timber.log.Timber;

import com.lantania.R;

public class SeriesRowItemDecoration extends RecyclerView.ItemDecoration {

	public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
	public static final int VERTICAL = LinearLayout.VERTICAL;

	/**
	 * Pixel inset applied to both ends of vertical dividers only; drawHorizontal does not read it.
	 */
	private int sidePadding = 0;
	private Drawable mDivider;
	private int mOrientation;
	/**
	 * Reused for every child on each draw, so no Rect is allocated per child per frame.
	 */
	private final Rect mBounds = new Rect();

	public SeriesRowItemDecoration(Context context,  int orientation) {
		mDivider = ContextCompat.getDrawable(context, R.drawable.divider_collection);
		sidePadding = context.getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
		// Only a warning is logged here. While the divider is null, onDraw draws nothing and
		// getItemOffsets reserves no space.
		if (mDivider == null) {
			Timber.w("@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
		}
		setOrientation(orientation);
	}

	public void setOrientation(int orientation) {
		// Only LinearLayout's two orientation constants are accepted; any other value throws,
		// including when it is passed through the constructor.
		if (orientation != HORIZONTAL && orientation != VERTICAL) {
			throw new IllegalArgumentException(
					"Invalid orientation. It should be either HORIZONTAL or VERTICAL");
		}
		mOrientation = orientation;
	}

	public void setDrawable(@NonNull Drawable drawable) {
		if (drawable == null) {
			throw new IllegalArgumentException("Drawable cannot be null.");
		}
		mDivider = drawable;
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		// Nothing is drawn without a layout manager, because drawHorizontal reads child bounds
		// from it.
		if (parent.getLayoutManager() == null || mDivider == null) {
			return;
		}
		if (mOrientation == VERTICAL) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}
	}

	private void drawVertical(Canvas canvas, RecyclerView parent) {
		canvas.save();
		// dividers are inset by the side padding on both ends
		final int left = parent.getPaddingLeft() + sidePadding;
		final int right = parent.getWidth() - parent.getPaddingRight() - sidePadding;
		// The clip keeps dividers inside the parent padding and the side insets. For example, on a
		// 400px-wide list with 16px padding on each side and sidePadding 24, dividers span x from
		// 40 to 360.
		canvas.clipRect(left, parent.getPaddingTop(), right,
				parent.getHeight() - parent.getPaddingBottom());
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			parent.getDecoratedBoundsWithMargins(child, mBounds);
			// The divider fills the bottom strip of the decorated bounds, which is the space
			// getItemOffsets reserved, and translationY is added so it moves with animating items.
			// For example, bottom 300 with a 2px-tall divider gives top 298.
			final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
			final int top = bottom - mDivider.getIntrinsicHeight();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(canvas);
		}
		canvas.restore();
	}

	private void drawHorizontal(Canvas canvas, RecyclerView parent) {
		canvas.save();
		final int top;
		final int bottom;
		// With clipToPadding off, dividers span the full height and no clip is set, so they can
		// draw into the padding.
		if (parent.getClipToPadding()) {
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();
			canvas.clipRect(parent.getPaddingLeft(), top,
					parent.getWidth() - parent.getPaddingRight(), bottom);
		} else {
			top = 0;
			bottom = parent.getHeight();
		}
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
			// The divider takes the rightmost intrinsic-width strip of the decorated bounds,
			// shifted by translationX.
			final int right = mBounds.right + Math.round(child.getTranslationX());
			final int left = right - mDivider.getIntrinsicWidth();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(canvas);
		}
		canvas.restore();
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (mDivider == null) {
			outRect.set(0, 0, 0, 0);
			return;
		}
		if (mOrientation == VERTICAL) {
			// For example, a 2px-tall divider adds 2px below every item, including the last.
			outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
		} else {
			outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
		}
	}

}
