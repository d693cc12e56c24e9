/*
 * Loading overlay that attaches to an existing view and covers it with a full-size layer, tinted
 * with a background color and holding a centered progress bar.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.c.a.LoadingLayout;

public class MaskLoadingLayout extends LoadingLayout {

	public MaskLoadingLayout(Context context) {
		super(context);
	}

	public static MaskLoadingLayout wrap(final View view) {
		return wrap(view, android.R.attr.progressBarStyleLarge);
	}

	public static MaskLoadingLayout wrap(final View view, final int progressBarStyle) {

		// A null view is rejected before any layout is built.
		if (view == null) {
			throw new IllegalArgumentException();
		}

		// The anonymous subclass captures progressBarStyle, so createProgressBar builds the bar in
		// that style; instances made with the public constructor use the inherited
		// createProgressBar.
		MaskLoadingLayout loadingLayout = new MaskLoadingLayout(view.getContext()) {
			@Override
			protected View createProgressBar() {
				return new ProgressBar(getContext(), null, progressBarStyle);
			}
		};

		loadingLayout.attachTo(view);

		return loadingLayout;
	}

	@Override
	protected View createOverlayView() {

		LinearLayout overlay = new LinearLayout(getContext());

		// MATCH_PARENT both ways, so the overlay covers the whole layout.
		overlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		overlay.setBackgroundColor(getResources().getColor(2131296265));
		overlay.setGravity(Gravity.CENTER);
		// Calls createProgressBar, so the style chosen in wrap applies to this bar.
		overlay.addView(createProgressBar());

		return overlay;
	}

}
