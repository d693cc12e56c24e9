/*
 * Subclass of EpisodeNavViewGroup that inflates item_episode_nav into itself and binds each
 * overlay, indicator, text and image view by id. It then calls afterViews, which needs filterIcon
 * bound before it draws the row. The build factories call onFinishInflate themselves, so an
 * instance made in code is bound at once. Fields such as episodeList and currentScene are already
 * set by the constructor when updateView first runs.
 */
package com.lantania.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;
import com.lantania.custom.model.EpisodeList;

public final class EpisodeNavViewGroup_
    extends EpisodeNavViewGroup
    implements a_2, b_2
{

    /**
     * Keeps the layout from being inflated into this view twice when onFinishInflate is called
     * more than once.
     */
    private boolean alreadyInflated_ = false;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public EpisodeNavViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public EpisodeNavViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public EpisodeNavViewGroup_(Context context, EpisodeList episodeList, int currentScene, boolean supported) {
        super(context, episodeList, currentScene, supported);
        init_();
    }

    public static EpisodeNavViewGroup build(Context context, AttributeSet attrs) {
        EpisodeNavViewGroup_ instance = new EpisodeNavViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static EpisodeNavViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        EpisodeNavViewGroup_ instance = new EpisodeNavViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The usual way to make a row in code. Passing null as episodeList makes the first updateView
     * throw a NullPointerException, since it dereferences the episode.
     */
    public static EpisodeNavViewGroup build(Context context, EpisodeList episodeList, int currentScene, boolean supported) {
        EpisodeNavViewGroup_ instance = new EpisodeNavViewGroup_(context, episodeList, currentScene, supported);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Register with this view's notifier, then restore the previous one
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_episode_nav, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    /**
     * Every field is assigned before afterViews, because afterViews reads filterIcon and
     * updateView writes to all the others.
     */
    public void onViewChanged(a_2 hasViews) {
        nsfwIndicator = hasViews.findViewById(R.id.nsfw_indicator_view);
        filterOverlay = hasViews.findViewById(R.id.filter_overlay_layout);
        readOverlay = hasViews.findViewById(R.id.read_overlay_view);
        episodeCreatedDateTextView = ((TextView) hasViews.findViewById(R.id.episode_create_date));
        episodeTitleTextView = ((TextView) hasViews.findViewById(R.id.episode_title));
        rootView = hasViews.findViewById(R.id.root_view_layout);
        episodeImageView = ((ImageView) hasViews.findViewById(R.id.episode_image));
        episodeCount = ((TextView) hasViews.findViewById(R.id.episode_count));
        currentReadingIndicator = hasViews.findViewById(R.id.current_reading_indicator_view);
        filterIcon = ((ImageView) hasViews.findViewById(R.id.filter_image_view));
        afterViews();
    }

}
