/*
 * Concrete version of the header view. Each constructor calls init_, which supplies the REST
 * clients plus the reading-list manager and the analytics helper. Each static build method then
 * calls onFinishInflate. That call inflates the layout once and triggers onViewChanged, which
 * finds the child views, wires their click listeners to the parent's handlers and calls
 * afterViews, so a built header is already filled. Both request methods are overridden to run the
 * parent's request code as BackgroundExecutor tasks tagged with the id the parent cancels on
 * detach.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.R;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.Episode;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.SeriesRestClient_;
import com.lantania.rest.SubscribeRestClient_;

public final class DailyFeedWebViewHeaderViewGroup_ extends DailyFeedWebViewHeaderViewGroup implements a_2, b_2 {
    /**
     * Guards against inflating twice, for example when build() has already called onFinishInflate
     * and it is called again, which would add a second copy of the layout as children.
     */
    private boolean alreadyInflated_ = false;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public DailyFeedWebViewHeaderViewGroup_(Context context) {
        super(context);
        init_();
    }

    public DailyFeedWebViewHeaderViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DailyFeedWebViewHeaderViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public DailyFeedWebViewHeaderViewGroup_(Context context, Episode episode, PandaSimpleCallback subscribeCallback, boolean first) {
        super(context, episode, subscribeCallback, first);
        init_();
    }

    /**
     * A bare constructor leaves every child view null. The build methods call onFinishInflate
     * right away, so the views exist before update() or updateSubscribeButton() touches them.
     */
    public static DailyFeedWebViewHeaderViewGroup build(Context context) {
        DailyFeedWebViewHeaderViewGroup_ instance = new DailyFeedWebViewHeaderViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static DailyFeedWebViewHeaderViewGroup build(Context context, AttributeSet attrs) {
        DailyFeedWebViewHeaderViewGroup_ instance = new DailyFeedWebViewHeaderViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static DailyFeedWebViewHeaderViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        DailyFeedWebViewHeaderViewGroup_ instance = new DailyFeedWebViewHeaderViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Path that shows an episode at once: constructor stores episode and flag, then
     * onFinishInflate, onViewChanged, afterViews and update(episode, first) run before the
     * instance is returned.
     */
    public static DailyFeedWebViewHeaderViewGroup build(Context context, Episode episode, PandaSimpleCallback subscribeCallback, boolean first) {
        DailyFeedWebViewHeaderViewGroup_ instance = new DailyFeedWebViewHeaderViewGroup_(context, episode, subscribeCallback, first);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Each instance gets new REST clients, while the manager and helper come from getInstance_, so
     * the reading-list state changed by subscribe clicks is the same object the rest of the app
     * reads.
     */
    private void init_() {
        c_2 onViewChangedNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        seriesRestClient = new SeriesRestClient_(getContext());
        subscribeRestClient = new SubscribeRestClient_(getContext());
        readingListManager = ReadingListManager_.getInstance_(getContext());
        mixpanelHelper = MixpanelHelper_.getInstance_(getContext());
        c_2.a(onViewChangedNotifier);
    }

    /**
     * The parent's onFinishInflate runs on every call, whether or not the layout was inflated this
     * time.
     */
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903110, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    /**
     * A view id missing from the layout leaves that field null and skips its listener. afterViews
     * comes last because update() needs all the views.
     */
    @Override
    public void onViewChanged(a_2 hasViews) {
        creatorImage = (ImageView) hasViews.findViewById(R.id.creatorImage);
        subscribeButton = (ImageButton) hasViews.findViewById(R.id.subscribeButton);
        episodeTitle = (TextView) hasViews.findViewById(R.id.episodeTitle);
        topPadding = hasViews.findViewById(R.id.top_padding);
        seriesTitleAndCreatorName = (TextView) hasViews.findViewById(R.id.seriesTitleAndCreatorName);

        if (creatorImage != null) {
            creatorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DailyFeedWebViewHeaderViewGroup_.this.creatorImage();
                }
            });
        }
        if (subscribeButton != null) {
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DailyFeedWebViewHeaderViewGroup_.this.subscribeButton();
                }
            });
        }
        if (episodeTitle != null) {
            episodeTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DailyFeedWebViewHeaderViewGroup_.this.episodeTitle();
                }
            });
        }
        afterViews();
    }

    /**
     * Runs the parent's request body on a background thread with zero delay. Any Throwable goes to
     * the default uncaught-exception handler, so a failure surfaces as an uncaught exception
     * instead of ending inside the executor.
     */
    @Override
    public void requestPostSubscribtion() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("DailyFeedWebViewHeaderViewGroup", 0, "") {
            @Override
            public void execute() {
                try {
                    DailyFeedWebViewHeaderViewGroup_.super.requestPostSubscribtion();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Uses the same task id as the subscribe task, so one cancelAll in onDetachedFromWindow drops
     * both kinds of pending request.
     */
    @Override
    public void requestPostUnsubscription() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("DailyFeedWebViewHeaderViewGroup", 0, "") {
            @Override
            public void execute() {
                try {
                    DailyFeedWebViewHeaderViewGroup_.super.requestPostUnsubscription();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
