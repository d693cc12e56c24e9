package com.lantania.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands in the episode screen for the pull-to-refresh header or footer: it shows the title of the
 * episode that a pull from that end opens, and follows the pull (the loading layout colours the
 * title as the pull goes).
 */
public class MimicViewGroup extends FrameLayout {
	private final TextView episodeTitle;

	public MimicViewGroup(Context context) {
		this(context, null);
	}

	public MimicViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		episodeTitle = new TextView(context);
		addView(episodeTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public TextView getEpisodeTitle() {
		return episodeTitle;
	}

	/** header: the previous episode's, above the page; else the next one's, below it. */
	public void update(boolean header, String title) {
		episodeTitle.setText(title);
		((LayoutParams) episodeTitle.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL | (header ? Gravity.BOTTOM : Gravity.TOP);
		episodeTitle.requestLayout();
	}
}
