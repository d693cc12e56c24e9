package com.lantania.view.actionbar;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The generated subclass: builds the bar's views and binds the back click.
 */
public final class SubActionBarViewGroup_ extends SubActionBarViewGroup {

	public SubActionBarViewGroup_(Context context) {
		super(context);
		init_();
	}

	public static SubActionBarViewGroup build(Context context) {
		return new SubActionBarViewGroup_(context);
	}

	private void init_() {
		Context context = getContext();
		setOrientation(HORIZONTAL);
		backButton = new ImageButton(context);
		backButton.setImageResource(android.R.drawable.ic_menu_revert);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SubActionBarViewGroup_.this.backButton();
			}
		});
		addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		titleWrapper = new LinearLayout(context);
		titleWrapper.setOrientation(VERTICAL);
		title = new TextView(context);
		subtitle = new TextView(context);
		titleWrapper.addView(title);
		titleWrapper.addView(subtitle);
		addView(titleWrapper, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		moreButton = new ImageButton(context);
		moreButton.setImageResource(android.R.drawable.ic_menu_more);
		addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}
}
