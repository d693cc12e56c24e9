package com.lantania.view.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantania.custom.model.Episode;
import com.lantania.custom.util.PandaUtil;

/**
 * The episode screen's bottom bar: the episode's thumbs-up count. While a filter covers the
 * episode (coming soon, locked, NSFW) the bar takes no taps.
 */
public class EpisodeBottomActionBarViewGroup extends LinearLayout {
	private final TextView thumbsupCount;

	public EpisodeBottomActionBarViewGroup(Context context) {
		this(context, null);
	}

	public EpisodeBottomActionBarViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		thumbsupCount = new TextView(context);
		addView(thumbsupCount);
	}

	public void update(Episode episode, boolean activateFilter) {
		thumbsupCount.setText(PandaUtil.formattedCnt(episode.getThumbsupCnt()));
		setEnabled(!activateFilter);
		thumbsupCount.setEnabled(!activateFilter);
	}
}
