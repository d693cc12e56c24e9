/*
 * Subclass of EpisodeViewGroup that inflates item_episode into itself and binds its views by id.
 * It makes a tap on the root layout call rootView() to open the episode, then calls afterViews to
 * capture the lock icon and draw. The build factories call onFinishInflate themselves, so a row
 * made in code is drawn at once from the episode, series and prefix given to the constructor.
 */
package com.lantania.view.viewgroup;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;
import com.lantania.custom.model.EpisodeList;
import com.lantania.custom.model.Series;

public final class EpisodeViewGroup_
    extends EpisodeViewGroup
    implements a_2, b_2
{

    /**
     * Set on the first onFinishInflate, so later calls skip inflating the layout again and only
     * reach the superclass method.
     */
    private boolean alreadyInflated_ = false;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public EpisodeViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public EpisodeViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public EpisodeViewGroup_(Context context, EpisodeList episode, Series series, String thumbPrefix, boolean supported, Fragment currentFragment) {
        super(context, episode, series, thumbPrefix, supported, currentFragment);
        init_();
    }

    public static EpisodeViewGroup build(Context context, AttributeSet attrs) {
        EpisodeViewGroup_ instance = new EpisodeViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static EpisodeViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        EpisodeViewGroup_ instance = new EpisodeViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Constructor arguments are stored before onFinishInflate, so the episode, prefix and next
     * reading scene are all in place when updateView first runs.
     */
    public static EpisodeViewGroup build(Context context, EpisodeList episode, Series series, String thumbPrefix, boolean supported, Fragment currentFragment) {
        EpisodeViewGroup_ instance = new EpisodeViewGroup_(context, episode, series, thumbPrefix, supported, currentFragment);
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
            inflate(getContext(), R.layout.item_episode, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(a_2 hasViews) {
        rootView = hasViews.findViewById(R.id.root_view_layout);
        episodeTitleTextView = ((TextView) hasViews.findViewById(R.id.episode_title));
        filterOverlay = hasViews.findViewById(R.id.filter_overlay_layout);
        currentReadingIndicator = hasViews.findViewById(R.id.current_reading_indicator_view);
        episodeCount = ((TextView) hasViews.findViewById(R.id.episode_count));
        episodeCreatedDateTextView = ((TextView) hasViews.findViewById(R.id.episode_create_date));
        episodeImageView = ((ImageView) hasViews.findViewById(R.id.episode_image));
        episodeLikeCount = ((TextView) hasViews.findViewById(R.id.episode_like_count));
        readOverlay = hasViews.findViewById(R.id.read_overlay_view);
        nsfwIndicator = hasViews.findViewById(R.id.nsfw_indicator_view);
        filterIcon = ((ImageView) hasViews.findViewById(R.id.filter_image_view));
        // The listener is attached only when root_view_layout exists in the layout; without it the
        // row draws but taps do nothing.
        if (rootView != null) {
            rootView.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    // The qualified this calls the outer view's rootView(), which reads episode
                    // when the tap happens, so a row rebound with updateView opens the new
                    // episode.
                    EpisodeViewGroup_ .this.rootView();
                }

            });
        }
        // Runs last because afterViews reads filterIcon and updateView writes to every bound view.
        afterViews();
    }

}
