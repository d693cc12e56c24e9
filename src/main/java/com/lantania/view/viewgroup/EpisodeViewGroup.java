/*
 * Renders one episode row of a series and opens EpisodeActivity_ with the episode id on tap. The
 * row shows a thumbnail built from thumbPrefix plus the episode's path, the title, date, formatted
 * like count and scene number, and the read, current-reading, coming-soon or locked and NSFW
 * states. Fields are bound by EpisodeViewGroup_, which calls afterViews to save the layout's lock
 * icon and draw. The current-reading marker goes on the row whose scene equals the series' next
 * reading episode.
 */
package com.lantania.view.viewgroup;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.R;
import com.lantania.custom.model.EpisodeList;
import com.lantania.custom.model.Series;
import com.lantania.custom.util.PandaUtil;
import com.lantania.view.episode.EpisodeActivity_;

public class EpisodeViewGroup extends RelativeLayout
{
	View nsfwIndicator;
	View readOverlay;
	TextView episodeLikeCount;
	TextView episodeCreatedDateTextView;
	TextView episodeTitleTextView;
	View rootView;
	ImageView episodeImageView;
	TextView episodeCount;
	View currentReadingIndicator;
	View filterOverlay;
	ImageView filterIcon;
	
	private EpisodeList episode;
	private Fragment currentFragment;
	private boolean supported;
	private Series series;
	/**
	 * Stays 0 when the constructor gets no series, or a series without a next reading episode, so
	 * only a row whose scene is 0 would then get the marker.
	 */
	private int nextReadScene;
	private String thumbPrefix;
	private Drawable lockedIcon;
		
	public EpisodeViewGroup(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public EpisodeViewGroup(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}
	
	public EpisodeViewGroup(Context context, EpisodeList episode, Series series,  String thumbPrefix, boolean supported, Fragment currentFragment)
	{
		super(context);
		
		this.episode = episode;
		this.supported = supported;
		this.thumbPrefix = thumbPrefix;
		this.currentFragment = currentFragment;
		
		if(series != null && series.getNextReadingEpisode() != null)
		{
			this.series = series;
			this.nextReadScene = series.getNextReadingEpisode().getScene();
		}
	}
	
	void afterViews() 
	{
		lockedIcon = filterIcon.getDrawable();
		updateView();
	}
	
	void rootView()
	{
		EpisodeActivity_.intent(getContext()).episodeId(episode.getId()).start();		
	}
	
	public void updateView()
	{
		// thumbPrefix is prepended by plain string concatenation, so it must carry any separator
		// itself.
		ImageLoader.getInstance().displayImage(thumbPrefix + episode.getThumbFilePath(), episodeImageView);
		
		episodeTitleTextView.setText(episode.getTitle());
		episodeCreatedDateTextView.setText(episode.getPublishedDate());
		
		episodeLikeCount.setText(PandaUtil.formattedCnt(episode.getThumbsupCnt()));
		
		episodeCount.setText("#" + episode.getScene());
				
		// Same rule as the navigation row: a read episode shows the overlay unless it is coming
		// soon, or locked while supported is false. Text alpha is not changed here.
		if (episode.isRead() && (!episode.isLocked() || supported) && !episode.isComingSoon())
		{
			readOverlay.setVisibility(VISIBLE);
		}
		else
		{
			readOverlay.setVisibility(GONE);
		}
		
		if (nextReadScene == episode.getScene())
		{
			currentReadingIndicator.setVisibility(VISIBLE);
		}
		else
		{
			currentReadingIndicator.setVisibility(GONE);
		}
		
		// Coming soon wins over locked. A locked row shows the subscription icon only when supported.
		if (episode.isComingSoon())
		{
			filterIcon.setImageResource(R.drawable.ico_soon);
			filterIcon.setVisibility(VISIBLE);
			
			filterOverlay.setVisibility(VISIBLE);
		}
		else if (episode.isLocked())
		{
			if(supported)
			{
				filterIcon.setImageResource(R.drawable.ico_ff_sub);
			}
			else
			{
				filterIcon.setImageDrawable(lockedIcon);
			}
			
			filterIcon.setVisibility(VISIBLE);
			
			filterOverlay.setVisibility(VISIBLE);
		}
		else
		{
			filterIcon.setVisibility(GONE);
			
			filterOverlay.setVisibility(GONE);
		}
		
		if(episode.isNsfw())
			nsfwIndicator.setVisibility(VISIBLE);
		else
			nsfwIndicator.setVisibility(GONE);
	}
	
	public void updateView(Series series, EpisodeList episode)
	{
		// Unlike the constructor, this reads series.getNextReadingEpisode() without a null check,
		// so the series passed must have one. The series field itself is left unchanged.
		nextReadScene = series.getNextReadingEpisode().getScene();
		
		this.episode = episode;
		
		updateView();
	}
}
