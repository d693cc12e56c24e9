package com.lantania.view.series;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantania.R;
import com.lantania.custom.model.Episode;
import com.lantania.view.episode.EpisodeActivity_;

/**
 * The series list's shortcuts: the latest episode and, unless the reader is up to date, the
 * episode to read next; a tap opens that episode.
 */
public class SeriesShortcutViewGroup extends LinearLayout {

	private final TextView latest;
	private final TextView next;

	public SeriesShortcutViewGroup(Context context) {
		this(context, null);
	}

	public SeriesShortcutViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		latest = new TextView(context);
		next = new TextView(context);
		addView(latest, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
	}

	public void update(Episode latestEpisode, Episode nextEpisode, int episodeCnt) {
		bind(latest, episodeCnt + ".", latestEpisode);
		bind(next, getContext().getString(R.string.continue_text) + ":", nextEpisode);
	}

	private void bind(TextView view, String label, final Episode episode) {
		if (episode == null) {
			view.setVisibility(GONE);
			return;
		}
		view.setText(label + " " + episode.getTitle());
		view.setVisibility(VISIBLE);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EpisodeActivity_.intent(getContext()).episodeId(episode.getId()).start();
			}
		});
	}
}
