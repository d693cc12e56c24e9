package com.lantania.view.series;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantania.custom.model.Series;

/**
 * The generated subclass: builds the header's views, binds the subscribe click, then runs
 * afterViews.
 */
public final class SeriesHeaderViewGroup_ extends SeriesHeaderViewGroup {

	public SeriesHeaderViewGroup_(Context context, Series series, SeriesListFragment fragment) {
		super(context, series, fragment);
	}

	public static SeriesHeaderViewGroup build(Context context, Series series, SeriesListFragment fragment) {
		SeriesHeaderViewGroup_ instance = new SeriesHeaderViewGroup_(context, series, fragment);
		instance.init_();
		return instance;
	}

	private void init_() {
		Context context = getContext();
		setOrientation(VERTICAL);
		banner = new ImageView(context);
		banner.setAdjustViewBounds(true);
		addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		title = new TextView(context);
		addView(title);
		subscriberCount = new TextView(context);
		addView(subscriberCount);
		subscribeButton = new TextView(context);
		subscribeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SeriesHeaderViewGroup_.this.subscribeButton();
			}
		});
		addView(subscribeButton);
		afterViews();
	}
}
