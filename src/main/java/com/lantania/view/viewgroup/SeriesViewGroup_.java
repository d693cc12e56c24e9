package com.lantania.view.viewgroup;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantania.custom.model.Cartoon;

/**
 * The generated subclass: builds the row's views, binds the "more" click, then draws the cartoon.
 */
public final class SeriesViewGroup_ extends SeriesViewGroup {

	public SeriesViewGroup_(Context context, Cartoon cartoon, String where, Fragment fragment) {
		super(context, cartoon, where, fragment);
		init_();
	}

	public static SeriesViewGroup build(Context context, Cartoon cartoon, String where, Fragment fragment) {
		return new SeriesViewGroup_(context, cartoon, where, fragment);
	}

	private void init_() {
		Context context = getContext();
		setOrientation(HORIZONTAL);
		seriesThumbnail = new ImageView(context);
		addView(seriesThumbnail, new LayoutParams(160, 160));
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		seriesTitle = new TextView(context);
		creatorName = new TextView(context);
		subscriberCnt = new TextView(context);
		texts.addView(seriesTitle);
		texts.addView(creatorName);
		texts.addView(subscriberCnt);
		addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		moreButton = new ImageButton(context);
		moreButton.setImageResource(android.R.drawable.ic_menu_more);
		moreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SeriesViewGroup_.this.moreButton();
			}
		});
		addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		afterViews();
	}
}
