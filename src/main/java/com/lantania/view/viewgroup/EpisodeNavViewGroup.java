/*
 * Renders one episode row in a navigation list. It shows the thumbnail, title, date and scene
 * number, a read overlay with dimmed text, a marker when the row is the current scene, a
 * coming-soon or locked overlay with its icon, and an NSFW marker. Fields are bound by
 * EpisodeNavViewGroup_, which then calls afterViews to save the layout's own lock icon and draw.
 * Every branch in updateView sets both the shown and hidden states, so a reused row can be rebound
 * with updateView(EpisodeList).
 */
package com.lantania.view.viewgroup;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.R;
import com.lantania.custom.model.EpisodeList;

public class EpisodeNavViewGroup extends RelativeLayout
{
	View nsfwIndicator;
	View filterOverlay;
	View readOverlay;
	TextView episodeCreatedDateTextView;
	TextView episodeTitleTextView;
	View rootView;
	ImageView episodeImageView;
	TextView episodeCount;
	View currentReadingIndicator;
	ImageView filterIcon;
	
	private EpisodeList episodeList;
	/**
	 * Compared against each episode's scene to pick the current-reading look. It is fixed at
	 * construction.
	 */
	private int currentScene;
	private boolean supported;
	/**
	 * Holds the icon the layout put in filterIcon. It is captured before updateView can replace it
	 * with ico_soon or ico_ff_sub, so a row later rebound to a locked, unsupported episode gets
	 * the original icon back.
	 */
	private Drawable lockedIcon;
	
	private final static float NORMAL_ALPHA = 1.0f;
	private final static float READ_ALPHA = 0.3f;
	
	public EpisodeNavViewGroup(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public EpisodeNavViewGroup(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}
	
	public EpisodeNavViewGroup(Context context, EpisodeList episodeList, int currentScene, boolean supported) 
	{
		super(context);
		
		this.episodeList = episodeList;
		this.currentScene = currentScene;
		this.supported = supported;
	}
	
	void afterViews() 
	{
		lockedIcon = filterIcon.getDrawable();
		updateView();
	}
	
	public void setEpisodeList(EpisodeList episodeList) 
	{
		this.episodeList = episodeList;
	}

	public void updateView() 
	{
		ImageLoader.getInstance().displayImage(episodeList.getThumbFilePath(), episodeImageView);
				
		episodeTitleTextView.setText(episodeList.getTitle());
		episodeCreatedDateTextView.setText(episodeList.getPublishedDate());
		
		episodeCount.setText("#" + episodeList.getScene());
		
		// Example: a read episode that is locked while supported is false is not dimmed and gets
		// the lock overlay below. The same episode with supported true is dimmed to 0.3 alpha.
		if (episodeList.isRead() && (!episodeList.isLocked() || supported) && !episodeList.isComingSoon())
		{
			readOverlay.setVisibility(VISIBLE);
			
			episodeTitleTextView.setAlpha(READ_ALPHA);
			episodeCreatedDateTextView.setAlpha(READ_ALPHA);
			episodeCount.setAlpha(READ_ALPHA);
		}
		else
		{
			readOverlay.setVisibility(GONE);
			
			episodeTitleTextView.setAlpha(NORMAL_ALPHA);
			episodeCreatedDateTextView.setAlpha(NORMAL_ALPHA);
			episodeCount.setAlpha(NORMAL_ALPHA);
		}
		
		if (currentScene == episodeList.getScene())
		{
			currentReadingIndicator.setVisibility(VISIBLE);
			
			rootView.setBackgroundResource(R.drawable.btn_info_episode);
		}
		else
		{
			currentReadingIndicator.setVisibility(GONE);
			
			rootView.setBackgroundResource(R.drawable.btn_info_episode_normal);
		}
		
		// Coming soon takes precedence over locked. A locked episode shows the subscription icon
		// only when supported; otherwise the layout's own icon.
		if (episodeList.isComingSoon())
		{
			filterIcon.setImageResource(R.drawable.ico_soon);
			filterIcon.setVisibility(VISIBLE);
			
			filterOverlay.setVisibility(VISIBLE);
		}
		else if (episodeList.isLocked())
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
		
		if(episodeList.isNsfw())
			nsfwIndicator.setVisibility(VISIBLE);
		else
			nsfwIndicator.setVisibility(GONE);
	}

	public void updateView(EpisodeList episodeList) 
	{
		setEpisodeList(episodeList);
		
		updateView();
	}
}
