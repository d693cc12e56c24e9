/*
 * Fetches the daily feed in the background, binds it to the header list through DailyFeedAdapter,
 * and animates the list in. When the response's date does not match the dailyFeedDate preference,
 * the feed preferences are rewritten and the read-more indicator is shown once. Scrolling marks
 * each episode read in episodeManager and posts it once, and moves readFeedCount forward for the
 * action bar count. Subscribe and unsubscribe choices from the card menu change the shared reading
 * list manager at once, and the server reply then refreshes it. Every background request shares
 * one id, and onStop cancels them all.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Intent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;

import org.androidannotations.api.BackgroundExecutor;

import com.b.a.a.YoYo;
import com.google.android.gms.analytics.i;
import com.google.android.gms.analytics.o;
import com.lantania.R;
import com.lantania.custom.animation.FadeInDownAnimator;
import com.lantania.custom.animation.FadeInUpAnimator;
import com.lantania.custom.animation.FadeOutDownAnimator;
import com.lantania.custom.animation.SlideInUpAnimator;
import com.lantania.custom.animation.SlideOutDownAnimator;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.listener.SimpleListViewOnScrollListener;
import com.lantania.custom.model.DeepLink;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Response.Data;
import com.lantania.custom.model.Series;
import com.lantania.custom.model.User;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.AvailableMenu;
import com.lantania.custom.view.BaseActionbarFragment;
import com.lantania.custom.view.BaseActionbarFragmentActivity;
import com.lantania.custom.view.NotifyStickyListHeadersListView;
import com.lantania.rest.EpisodeRestClient;
import com.lantania.rest.FeedRestClient;
import com.lantania.rest.SeriesRestClient;
import com.lantania.view.home.EventActivity_;
import com.lantania.view.home.HomeActivity;
import com.lantania.view.profile.OtherProfileActivity_;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.rest.RestService;

@EFragment(R.layout.fragment_daily_feed_list)
public class DailyFeedWebViewListFragment extends BaseActionbarFragment {

    private static final String BACKGROUND_ID = "DailyFeedWebViewListFragment";

    @ViewById
    NetworkErrorViewGroup networkErrorDialog;
    @ViewById
    NotifyStickyListHeadersListView listView;
    @ViewById
    ImageButton readMoreIndicator;

    @RestService
    FeedRestClient feedRestClient;
    @RestService
    SeriesRestClient seriesRestClient;
    @RestService
    EpisodeRestClient episodeRestClient;
    /**
     * These two fields survive recreation, and afterViews takes a non-null data as the sign to
     * rebind without refetching.
     */
    @InstanceState
    DailyFeedAdapter dailyFeedAdapter;
    @InstanceState
    Data data;

    @AfterInject
    void afterInject() {
        // The flag starts true, and the first-row callback in DailyFeedAdapter clears it. Only
        // later calls of that callback can then play the scroll-to-top fade-in.
        needEntranceAnimation = true;
    }

    @AfterViews
    void afterViews() {
        // With no saved data this is a first start and the feed is fetched. Otherwise the list is
        // rebuilt from the restored data and adapter.
        if (data == null) {
            requestGetDailyFeed();
        } else {
            updateDailyFeedList();
        }
    }

    /**
     * Both flags are consumed by the first row's callback. scrollToTop sets the second one just
     * before it resets the adapter.
     */
    boolean needEntranceAnimation;
    boolean needScrollToTopEntranceAnimation;

    /**
     * Fades the list up over 400 ms. At the start it shows the event popup until one has been
     * answered. It shows the read-more indicator only after a new feed date, and clears
     * dailyFeedUpdated so later entrances skip it.
     */
    void entranceDailyFeedListView() {
        YoYo.with(new FadeInUpAnimator())
                .duration(400)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new com.d.a.AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(com.d.a.Animator animator) {
                        super.onAnimationStart(animator);
                        if (!userWatchedEventPopup) {
                            showEventPopup();
                        }
                        if (dailyFeedUpdated) {
                            showReadMoreIndicator();
                            dailyFeedUpdated = false;
                        }
                    }
                }).playOn(listView);
    }

    @Override
    public NetworkErrorViewGroup getNetworkErrorDialog() {
        return networkErrorDialog;
    }

    /**
     * onSuccess raises this flag for a new feed date, and the entrance animation clears it.
     */
    boolean dailyFeedUpdated;

    void hideReadMoreIndicator() {
        YoYo.with(new SlideOutDownAnimator()).duration(200).playOn(readMoreIndicator);
    }

    /**
     * This flag is set once any popup result arrives. After that, entrance animations stop calling
     * showEventPopup and onResume calls it instead.
     */
    boolean userWatchedEventPopup;

    /**
     * Calls grow, the counterpart of the shrink in showEventPopup. Only result code 60006 follows
     * the deep link, and every result marks the popup as answered.
     */
    void onEventPopupResult(int resultCode, DeepLink deepLink) {
        ((AvailableMenu) getActivity()).grow();
        if (resultCode == 60006) {
            PandaUtil.forwardByDeepLink(getContext(), deepLink);
        }
        userWatchedEventPopup = true;
    }

    void onFeedMenuResult(int requestCode, Intent intent) {
        ((AvailableMenu) getActivity()).grow();
        // Code 10000 opens the creator's profile, 10001 the series screen, and 10002 toggles the
        // subscription of the episode at the returned position. For 10002, -1 means no position
        // and nothing happens.
        if (requestCode == 10000) {
            User creator = intent.getParcelableExtra("creator");
            OtherProfileActivity_.intent(DailyFeedWebViewListFragment.this).userId(creator.getId()).start();
        } else if (requestCode == 10001) {
            Series series = intent.getParcelableExtra("series");
            SeriesActivity_.intent(DailyFeedWebViewListFragment.this).series(series).start();
        } else if (requestCode == 10002) {
            int position = intent.getIntExtra("position", -1);
            if (position != -1) {
                Episode episode = dailyFeedAdapter.getItem(position);
                Series series = episode.getSeries();
                String action;
                // The local flag and manager change before the request is sent, so the list shows
                // the new state at once. The request's success handler later updates the manager
                // again from the server reply.
                if (series.isSubscribed()) {
                    PandaUtil.showUnsubscribedDialog((AvailableContext) getActivity());
                    series.setSubscribed(false);
                    readingListManager.remove(series.getId());
                    requestPostUnsubscribe(series.getId());
                    action = "Unsubscribes";
                } else {
                    PandaUtil.showSubscribedDialog((AvailableContext) getActivity());
                    series.setSubscribed(true);
                    readingListManager.addOrReplace(series);
                    requestPostSubscribe(series.getId());
                    action = "Subscribes";
                }
                // Rebinding makes every header re-read its subscribe state from the reading list
                // manager.
                update();
                mixpanelHelper.trackSubscribe(action, "Feed Card Menu", series, episode);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a popup has been answered, each resume offers it again while an event exists,
        // subject to showEventPopup's own checks.
        if (userWatchedEventPopup) {
            if (repository.getEvent() != null) {
                showEventPopup();
            }
        }
        // Rebinding rows and headers on resume re-reads the subscribe state from the manager.
        if (dailyFeedAdapter != null) {
            dailyFeedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing true also interrupts tasks with this id that are already running, not just
        // queued ones.
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }

    @Click
    void readMoreIndicator() {
        // The offset is minus 80% of deviceHeight less the card image height. For example, 1920
        // and 640 give -(1280) * 0.8 = -1024 px, which scrolls to position 0 with that offset from
        // the top.
        listView.smoothScrollToPositionFromTop(0,
                (int) ((-(pref.deviceHeight().d() - getResources().getDimensionPixelSize(R.dimen.feed_card_image_height))) * 0.8));
    }

    @Background(id = BACKGROUND_ID)
    void requestGetDailyFeed() {
        // Both retry hooks call this method again, so each retry is a new background task under
        // the same id and onStop can cancel it.
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return feedRestClient.getDailyFeed();
            }

            @Override
            protected void onNetworkErrorBannerCallback() {
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        requestGetDailyFeed();
                    }
                });
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                requestGetDailyFeed();
            }

            @Override
            public void onSuccess(Response response) {
                data = response.getData();
                // The adapter is built only from the first successful response, and later fetches
                // replace data but keep the existing adapter.
                if (dailyFeedAdapter == null) {
                    dailyFeedAdapter = new DailyFeedAdapter(DailyFeedWebViewListFragment.this, getActivity(), data, data.getEpisodes());
                }
                String dailyFeedDate = data.getDailyFeedDate();
                // This branch runs when the stored dailyFeedDate fails either check against the
                // response's date. It is the only place that raises dailyFeedUpdated.
                if (!pref.dailyFeedDate().a() || !pref.dailyFeedDate().d().equals(dailyFeedDate)) {
                    pref.readFeedCount().b(0);
                    pref.dailyFeedDate().b(dailyFeedDate);
                    pref.totalDailyFeedCount().b(dailyFeedAdapter.getCount());
                    dailyFeedUpdated = true;
                }
                // Each episode's series goes to the reading list manager before the list binds, so
                // the headers can look up its id there.
                for (Episode ep : data.getEpisodes()) {
                    readingListManager.updateManager(ep.getSeries());
                }
                // Data, preferences and the manager are updated either way. The list and activity
                // work runs only when isAvailable holds.
                if (isAvailable()) {
                    updateDailyFeedList();
                    ((HomeActivity) getActivity()).updateActionBarFeedCount();
                    ((HomeActivity) getActivity()).startDeepLinking();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    @Background(id = BACKGROUND_ID)
    void requestPostEpisodeRead(final long episodeId) {
        // The read post is queued under the episode id with the READ_EPISODE type, and a failed
        // post is skipped rather than reported.
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return episodeRestClient.postRead(episodeId);
            }
        }.skipFailure().queuing(Q.get(episodeId, Q.Type.READ_EPISODE)).start(this);
    }

    @Background(id = BACKGROUND_ID)
    void requestPostSubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postSubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                // The server's reading list entry replaces the one added locally in
                // onFeedMenuResult, and the unread count comes from the same reply.
                readingListManager.addOrReplace(response.getData().getReadingList());
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
                if (isAvailable()) {
                    ((BaseActionbarFragmentActivity) getActivity()).updateReadingListNotiDot();
                }
            }
        }.skipFailure().queuing(Q.get(seriesId, Q.Type.SUBSCRIBE)).start(this);
    }

    @Background(id = BACKGROUND_ID)
    void requestPostUnsubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postUnsubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                // Removing again is harmless after the local removal in onFeedMenuResult. The
                // unread count is taken from the reply.
                readingListManager.remove(seriesId);
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
                if (isAvailable()) {
                    ((BaseActionbarFragmentActivity) getActivity()).updateReadingListNotiDot();
                }
            }
        }.skipFailure().queuing(Q.get(seriesId, Q.Type.UNSUBSCRIBE)).start(this);
    }

    @Override
    public void scrollToTop() {
        // If the first visible item is already 0, a smooth scroll is enough. Otherwise the list
        // fades out, setting the adapter again puts it back at the first row, and the first row's
        // callback plays the fade-in.
        if (listView.getFirstVisiblePosition() == 0) {
            listView.smoothScrollToPosition(0);
        } else {
            YoYo.with(new FadeOutDownAnimator()).duration(200).withListener(new com.d.a.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(com.d.a.Animator animation) {
                    super.onAnimationEnd(animation);
                    needScrollToTopEntranceAnimation = true;
                    listView.setAdapter(dailyFeedAdapter);
                }
            }).playOn(listView);
        }
    }

    void scrollToTopEntranceListView() {
        YoYo.with(new FadeInDownAnimator()).duration(200).playOn(listView);
    }

    void showEventPopup() {
        // The event screen is started for code 50006 only when an event exists and PandaUtil
        // allows it, and the menu shrinks while it is shown.
        if (repository.getEvent() != null) {
            if (PandaUtil.shouldShowEventPopup()) {
                EventActivity_.intent(this).startForResult(50006);
                ((AvailableMenu) getActivity()).shrink();
            }
        }
    }

    void showReadMoreIndicator() {
        YoYo.with(new SlideInUpAnimator()).duration(200).playOn(readMoreIndicator);
    }

    void update() {
        if (dailyFeedAdapter != null) {
            dailyFeedAdapter.notifyDataSetChanged();
        }
    }

    void updateDailyFeedList() {
        if (isAvailable()) {
            // The header and footer are added only when absent, because this method runs on every
            // fetch and restore. The listeners and adapter are replaced each time.
            if (listView.getHeaderViewsCount() == 0) {
                listView.addHeaderView(DailyFeedHeaderViewGroup_.build(getActivity()));
            }
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(DailyFeedFooterViewGroup_.build(getActivity()));
            }
            listView.setOnScrollListener(new SimpleListViewOnScrollListener() {
                // This keeps the last first-visible index handled, so repeated onScroll calls for
                // the same item do no work.
                private int prevVisibleItem;

                private boolean isDailyFeedComic(int firstVisibleItem) {
                    // Index 0 is the list header, so comic rows run from 1 to totalDailyFeedCount.
                    // With 10 episodes, items 1 to 10 qualify and the footer at 11 does not.
                    return firstVisibleItem > 0 &&
                            firstVisibleItem <= pref.totalDailyFeedCount().d();
                }

                private boolean isReadAllFeed(int firstVisibleItem) {
                    // 1 is adjustment value
                    return firstVisibleItem <= (pref.readFeedCount().d() + 1);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (getActivity() != null) {
                        if (isDailyFeedComic(firstVisibleItem) && prevVisibleItem != firstVisibleItem) {
                            prevVisibleItem = firstVisibleItem;
                            // Subtracting 1 skips the header to reach the adapter's index.
                            Episode episode = dailyFeedAdapter.getItem(firstVisibleItem - 1);
                            // Only episodes missing from episodeManager are added, posted and
                            // tracked, so scrolling back to a row never posts it twice.
                            if (!episodeManager.isRead(episode.getSeriesId(), episode.getId())) {
                                episodeManager.add(episode.getSeriesId(), episode.getId());
                                requestPostEpisodeRead(episode.getId());
                                if (PandaUtil.shouldTracking()) {
                                    o t = PandaUtil.getTracker(getActivity());
                                    t.a("Daily Feed Screen");
                                    t.a(new i().a("Hits").b("Read Comic").a());
                                }
                            }
                        }
                        // This runs only when firstVisibleItem passes the read count plus one.
                        // With a stored count of 3, items up to 4 are skipped and item 5 stores 4.
                        if (!isReadAllFeed(firstVisibleItem)) {
                            pref.readFeedCount().b(firstVisibleItem - 1);
                            ((HomeActivity) getActivity()).updateActionBarFeedCount();
                            // The completion event fires when the stored count equals the total.
                            // With 10 episodes, that happens when the footer at index 11 reaches
                            // the top and 10 is stored.
                            if (pref.readFeedCount().d() == pref.totalDailyFeedCount().d()) {
                                mixpanelHelper.trackEatComicSnack(pref.dailyFeedDate().d());
                            }
                        }
                    }
                }
            });
            listView.setOnScrollChangedListener(new com.etiennelawlor.quickreturn.library.views.ListScrollChangedListener() {
                @Override
                public void onScrollChanged(ListView listView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The indicator hides only from its rest position, translationY 0, after 30 px
                    // of scroll. Once it has slid out the check fails, so the call is not
                    // repeated.
                    if (readMoreIndicator.getTranslationY() == 0 && scrollY >= 30) {
                        hideReadMoreIndicator();
                    }
                }
            });
            // All rows are bound before the entrance fade-in starts.
            listView.setAdapter(dailyFeedAdapter);
            dailyFeedAdapter.notifyDataSetChanged();
            entranceDailyFeedListView();
            ((HomeActivity)getActivity()).getActionbarViewGroup().showFeedIndicator();
        }
    }

}
