package com.lantania.view.actionbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The action bar of the oldest screens' sub screens: a back button, a title with an optional
 * subtitle, and a "more" button. Each mode sets what it shows for one kind of screen.
 */
public class SubActionBarViewGroup extends LinearLayout {

	ImageButton backButton;
	LinearLayout titleWrapper;
	TextView title;
	TextView subtitle;
	ImageButton moreButton;

	public SubActionBarViewGroup(Context context) {
		super(context);
	}

	public SubActionBarViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void backButton() {
		if (getContext() instanceof Activity) {
			((Activity) getContext()).onBackPressed();
		}
	}

	private void show(String titleText, String subtitleText, boolean more) {
		title.setText(titleText);
		title.setVisibility(titleText == null ? GONE : VISIBLE);
		subtitle.setText(subtitleText);
		subtitle.setVisibility(subtitleText == null ? GONE : VISIBLE);
		moreButton.setVisibility(more ? VISIBLE : GONE);
	}

	public void seriesMode(String seriesTitle, String creatorName) {
		show(seriesTitle, creatorName, true);
	}

	public void episodeMode(String episodeTitle, String seriesTitle) {
		show(episodeTitle, seriesTitle, true);
	}

	/** The back button runs the given listener in place of going back. */
	public void episodeNavMode(String episodeTitle, String seriesTitle, OnClickListener backListener) {
		show(episodeTitle, seriesTitle, false);
		backButton.setOnClickListener(backListener);
	}

	public void commentMode(String episodeTitle, String creatorName) {
		show(episodeTitle, creatorName, false);
	}

	public void profileMode() {
		show(null, null, true);
	}

	public void profileMode(String name) {
		show(name, null, true);
	}

	public void simpleTitleWithoutMoreButton(String titleText) {
		show(titleText, null, false);
	}

	public void emailSentMode() {
		show(null, null, false);
	}

	public void noTitleTranslucentMode() {
		show(null, null, false);
		setBackgroundColor(Color.TRANSPARENT);
	}

	public void setMoreOnClickListener(View.OnClickListener listener) {
		moreButton.setOnClickListener(listener);
	}

	public void setTitleOnClickListener(View.OnClickListener listener) {
		titleWrapper.setOnClickListener(listener);
	}
}
