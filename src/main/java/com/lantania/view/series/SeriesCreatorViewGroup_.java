package com.lantania.view.series;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantania.custom.model.User;

/**
 * The generated subclass: builds the row's views, then runs afterViews.
 */
public final class SeriesCreatorViewGroup_ extends SeriesCreatorViewGroup {

	public SeriesCreatorViewGroup_(Context context, User creator) {
		super(context, creator);
	}

	public static SeriesCreatorViewGroup build(Context context, User creator) {
		SeriesCreatorViewGroup_ instance = new SeriesCreatorViewGroup_(context, creator);
		instance.init_();
		return instance;
	}

	private void init_() {
		Context context = getContext();
		setOrientation(HORIZONTAL);
		creatorImageView = new ImageView(context);
		addView(creatorImageView);
		creatorName = new TextView(context);
		addView(creatorName);
		afterViews();
	}
}
