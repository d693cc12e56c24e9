/*
 * Renders the header above one daily-feed episode: the creator's avatar, the text "series title by
 * creator name", the episode title, and a subscribe toggle. update() fills the views from an
 * Episode. Clicks on the avatar and the title open other screens. subscribeButton() flips the
 * series' subscribed flag and the local reading list right away, then sends the matching request,
 * whose success handler writes the server's reading-list data and unread count back. The view
 * fields stay null until the subclass looks them up after inflation, and getContext() is cast to
 * AvailableContext and BaseActionbarFragmentActivity, so the host activity must be both.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;

import com.e.a.b.ImageLoader;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.manager.ReadingListManager;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Series;
import com.lantania.custom.model.User;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.BaseActionbarFragmentActivity;
import com.lantania.rest.SeriesRestClient;
import com.lantania.rest.SubscribeRestClient;
import com.lantania.view.episode.EpisodeActivity_;
import com.lantania.view.profile.OtherProfileActivity_;

public class DailyFeedWebViewHeaderViewGroup extends RelativeLayout {
    /**
     * Child views are assigned by the subclass's onViewChanged once the layout is inflated; the
     * service fields are set in its init_.
     */
    ImageView creatorImage;
    ImageButton subscribeButton;
    TextView episodeTitle;
    View topPadding;
    TextView seriesTitleAndCreatorName;
    SeriesRestClient seriesRestClient;
    SubscribeRestClient subscribeRestClient;
    ReadingListManager readingListManager;
    MixpanelHelper mixpanelHelper;

    private PandaSimpleCallback subscribeCallback;
    /**
     * When true, update() hides topPadding; every later header gets the padding.
     */
    private boolean first;

    public DailyFeedWebViewHeaderViewGroup(Context context) {
        super(context);
    }

    /**
     * Stores episode, callback and first before the subclass inflates the layout. afterViews()
     * reads them, so episode must be non-null by then. Only this constructor sets
     * subscribeCallback, which subscribeButton() calls on every click.
     */
    public DailyFeedWebViewHeaderViewGroup(Context context, Episode episode, PandaSimpleCallback subscribeCallback, boolean first) {
        this(context);
        this.first = first;
        this.episode = episode;
        this.subscribeCallback = subscribeCallback;
    }

    public DailyFeedWebViewHeaderViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyFeedWebViewHeaderViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The episode shown now. Every click handler and request reads its series, so it must be set
     * before any of them runs.
     */
    Episode episode;

    /**
     * Runs after the child views are found, replaying the episode and flag stored by the
     * constructor into the views.
     */
    void afterViews() {
        update(episode, first);
    }

    /**
     * Opens the profile of the user who owns the episode's series.
     */
    void creatorImage() {
        User user = episode.getSeries().getUser();
        OtherProfileActivity_.intent(getContext()).userId(user.getId()).start();
    }

    void episodeTitle() {
        EpisodeActivity_.intent(getContext()).episode(episode).start();
    }

    /**
     * The task id is a static constant that the subclass also uses for both request tasks, so
     * detaching any header cancels pending subscribe and unsubscribe tasks queued by every header,
     * with running ones allowed to be interrupted.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel pending background requests of this view
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }

    private static final String BACKGROUND_ID = "DailyFeedWebViewHeaderViewGroup";

    /**
     * onStart returns postSubscribe's result for the series; on success the returned reading-list
     * entry replaces the local one, the unread count is set and the host activity refreshes its
     * reading-list dot.
     */
    void requestPostSubscribtion() {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postSubscribe(episode.getSeries().getId());
            }

            @Override
            public void onSuccess(Response data) {
                readingListManager.addOrReplace(data.getData().getReadingList());
                readingListManager.setUnreadCnt(data.getData().getUnreadCnt());
                ((BaseActionbarFragmentActivity) getContext()).updateReadingListNotiDot();
            }
        }.skipFailure().queuing(Q.get(episode.getSeriesId(), Q.Type.SUBSCRIBE)).start((AvailableContext) getContext());
    }

    /**
     * Mirrors the subscribe request: on success the series is removed from the reading list again
     * and the server's unread count is applied.
     */
    void requestPostUnsubscription() {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postUnsubscribe(episode.getSeriesId());
            }

            @Override
            public void onSuccess(Response data) {
                readingListManager.remove(episode.getSeries().getId());
                readingListManager.setUnreadCnt(data.getData().getUnreadCnt());
                ((BaseActionbarFragmentActivity) getContext()).updateReadingListNotiDot();
            }
        }.skipFailure().queuing(Q.get(episode.getSeriesId(), Q.Type.UNSUBSCRIBE)).start((AvailableContext) getContext());
    }

    /**
     * Updates the local state before the server answers. Example: the series is subscribed, so the
     * code shows the unsubscribed dialog, sets the flag to false, switches the icon, removes the
     * series from the reading list, queues the unsubscribe request, runs the callback and tracks
     * "Unsubscribes".
     */
    void subscribeButton() {
        String clickedView;

        Series subscribedSeries = episode.getSeries();

        if (subscribedSeries.isSubscribed()) {
            clickedView = "Unsubscribes";
            PandaUtil.showUnsubscribedDialog((AvailableContext) getContext());
            subscribedSeries.setSubscribed(false);
            updateSubscribeButton();
            readingListManager.remove(subscribedSeries.getId());
            requestPostUnsubscription();
        } else {
            clickedView = "Subscribes";
            PandaUtil.showSubscribedDialog((AvailableContext) getContext());
            subscribedSeries.setSubscribed(true);
            updateSubscribeButton();
            readingListManager.addOrReplace(subscribedSeries);

            requestPostSubscribtion();
        }

        subscribeCallback.callback();

        //     MIXPANEL
        mixpanelHelper.trackSubscribe(clickedView, "Daily Feed Screen", subscribedSeries, episode);
        //     MIXPANEL
    }

    /**
     * Stores the episode and flag first, so later clicks and requests act on this episode rather
     * than the one shown before.
     */
    public void update(Episode episode, boolean first) {
        this.episode = episode;
        this.first = first;

        Series series = this.episode.getSeries();
        User user = series.getUser();

        // With first = false the padding is VISIBLE; with first = true it is GONE, so only the top
        // header sits flush.
        if (!first) topPadding.setVisibility(View.VISIBLE);
        else topPadding.setVisibility(View.GONE);

        updateSubscribeButton();

        seriesTitleAndCreatorName.setText(series.getTitle() + " by " + user.getName());
        episodeTitle.setText(this.episode.getTitle());

        // The avatar loads through ImageLoader, with display options sized from a dimension
        // resource.
        ImageLoader.getInstance().displayImage(user.getProfileUrl(), creatorImage,
                PandaUtil.getUserDisplayOptions(getResources().getDimensionPixelSize(2131362791)));
    }

    /**
     * The icon always follows the series' local subscribed flag, which is why it is called again
     * after each toggle.
     */
    void updateSubscribeButton() {
        if (episode.getSeries().isSubscribed())
            subscribeButton.setImageResource(2130837637);
        else
            subscribeButton.setImageResource(2130837628);
    }
}
