/*
 * Shows one series as a scrolling episode list, with an optional header, a creator row, a shortcut
 * bar and a subscribe toggle. afterViews picks one of three loading paths. If a Data argument was
 * passed, it renders at once. If a humanUrl was given, it runs the serial series request followed
 * by the episode-list request. Otherwise it loads the series and its episodes together by id.
 * Background callbacks write the shared series, seriesId, data and supported fields, and the
 * UI-thread updateEpisodeListView reads them. onResume refreshes by id once a first render exists,
 * and onStop cancels every request tagged BACKGROUND_ID.
 */
package com.lantania.view.series;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import org.apache.commons.lang3.StringUtils;

import com.a.a.Analytics;
import com.lantania.R;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.listener.SimpleListViewOnScrollListener;
import com.lantania.custom.model.EpisodeList;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Response.Data;
import com.lantania.custom.model.Series;
import com.lantania.custom.model.User;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.BaseActionbarFragment;
import com.lantania.custom.view.SimpleGenericBaseArrayAdapter;
import com.lantania.rest.SeriesRestClient;
import com.lantania.view.actionbar.SubActionBarViewGroup;
import com.lantania.view.episode.EpisodeActivity_;
import com.lantania.view.profile.OtherProfileActivity_;
import com.lantania.view.share.ShareActivity_;
import com.lantania.view.viewgroup.EpisodeViewGroup;
import com.lantania.view.viewgroup.EpisodeViewGroup_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.rest.RestService;

import java.util.List;
import org.androidannotations.api.BackgroundExecutor;

@EFragment(R.layout.fragment_series_episode_list)
@OptionsMenu(R.menu.series)
public class SeriesListFragment extends BaseActionbarFragment {

    /**
     * Serial of the series and episode-list requests, so the episode list runs only once the
     * series request has ended. BACKGROUND_ID tags the cancellable background requests;
     * cancelAllRequests uses it to stop them all in onStop.
     */
    private final static String NEED_SERIAL = "NEED_SERIAL";
    private final static String BACKGROUND_ID = "SeriesListFragment";

    @RestService
    SeriesRestClient seriesRestClient;

    /**
     * Set from the series argument in afterInject and again by every successful series request;
     * the id-based requests and the refresh read it.
     */
    @FragmentArg
    Long seriesId;

    /**
     * Null until a series request succeeds, unless passed as an argument; written from background
     * callbacks and read on the UI thread.
     */
    @FragmentArg
    Series series;

    /**
     * Needed non-null on the first render to build the adapter; set by the episode-list or
     * series-with-episodes request, or passed in so afterViews can render without a request.
     */
    @FragmentArg
    Data data;

    @FragmentArg
    String thumbPrefix;

    @FragmentArg
    String humanUrl;

    /**
     * Survives recreation; when true, a SeriesHeaderViewGroup is added above the list on its first
     * binding, and only then does updateSeriesHeader have a header to update.
     */
    @FragmentArg
    @InstanceState
    boolean needHeader;

    @ViewById(R.id.listView)
    ListView listView;

    @ViewById
    SeriesShortcutViewGroup shortcut;

    /**
     * Taken from each series response and passed to every newly built episode row.
     */
    @InstanceState
    boolean supported;

    @ViewById
    NetworkErrorViewGroup networkErrorDialog;

    /**
     * May be missing from the layout, in which case getLoadingLayout wraps listView in a new one.
     */
    @ViewById(R.id.loadingLayout)
    com.c.a.LoadingLayout loadingLayout;

    /**
     * Falls back to the activity's sub action bar in afterViews when the layout has none.
     */
    @ViewById
    SubActionBarViewGroup subActionbar;

    /**
     * Built once, on the first render that passes the series checks; refresh uses its presence to
     * tell that the initial load has finished.
     */
    private EpisodeAdapter episodeAdapter;
    private SimpleListViewOnScrollListener simpleListViewOnScrollListener;
    private SeriesHeaderViewGroup seriesHeader;

    /**
     * The series argument wins over the seriesId argument, so both always describe the same series
     * when a series is passed.
     */
    @AfterInject
    void afterInject() {
        if (series != null) {
            seriesId = series.getId();
        }
    }

    @AfterViews
    void afterViews() {
        getLoadingLayout().showLoading();
        // The layout may not contain a sub action bar; the cast assumes the host is a
        // SeriesActivity.
        if (subActionbar == null) {
            subActionbar = ((SeriesActivity) getActivity()).getSubActionBar();
        }
        if (PandaUtil.shouldTracking()) {
            if (seriesId != null) {
                Analytics.track("seriesId", seriesId);
            }
            if (humanUrl != null) {
                Analytics.track("seriesHumanUrl", humanUrl);
            }
        }
        // A passed Data skips the network entirely. A non-empty humanUrl means the series must
        // first be looked up by URL before its episodes can be fetched by id, so the two serial
        // requests are queued in that order. The remaining case relies on seriesId alone.
        if (data == null) {
            if (StringUtils.isNotEmpty(humanUrl)) {
                requestGetSeries();
                requestGetEpisodeList();
            } else {
                requestGetSeriesWithEpisodes();
            }
        } else {
            updateEpisodeListView();
        }
    }

    @Override
    public NetworkErrorViewGroup getNetworkErrorDialog() {
        return networkErrorDialog;
    }

    void onMoreMenuResult(int resultId, Intent data) {
        ((SeriesActivity) getActivity()).grow();
        // Only these three result codes act; any other code only calls grow(). The Intent
        // parameter shadows the data field here. A missing creatorId extra reads as -1 and opens
        // nothing, and the subscribe and share branches need series to be non-null.
        if (resultId == 60001) {
            long creatorId = data.getLongExtra("creatorId", -1);
            if (creatorId != -1) {
                OtherProfileActivity_
                        .intent(this)
                        .userId(creatorId)
                        .start();
            }
        } else if (resultId == 60003) {
            String action = subscribe();
            updateEpisodeListView();
            mixpanelHelper.trackSubscribe(action, "Series Menu", series);
        } else if (resultId == 60004) {
            series.setWhere("Series Menu");
            ShareActivity_
                    .intent(this)
                    .share(series)
                    .start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();

        // Re-reads the subscribed flag from the local reading list on each resume, so the header
        // matches any change made while this screen was hidden.
        if (isAvailable() && series != null) {
            if (readingListManager.exists(series.getId())) {
                series.setSubscribed(true);
            } else {
                series.setSubscribed(false);
            }
            updateSeriesHeader();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only requests tagged with BACKGROUND_ID are cancelled; the subscribe and unsubscribe
        // posts carry no id and keep running.
        cancelAllRequests();
    }

    final void cancelAllRequests() {
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }

    /**
     * When true, updateShortcut passes null instead of the next reading episode.
     */
    private boolean isReadLatest() {
        return series.isReadFirstTime() || series.isAllReadExceptLast();
    }

    private void refresh() {
        // Before the first render, there is nothing to refresh, and requestGetSeriesById would
        // render without data; this guard keeps the refresh to a screen that already has an
        // adapter.
        if (!isAvailable() || episodeAdapter == null) {
            return;
        }
        requestGetSeriesById();
    }

    /**
     * Updates the local flag, the reading list and the header before the server call, so the
     * change shows at once even though the post runs in the background. Returns the label that
     * onMoreMenuResult hands to trackSubscribe.
     */
    private String subscribe() {
        String action;

        if (series.isSubscribed()) {
            action = "Subscribes";

            PandaUtil.showUnsubscribedDialog((AvailableContext) getActivity());
            series.setSubscribed(false);
            readingListManager.remove(series.getId());
            updateSeriesHeader();
            requestPostUnsubscribe(series.getId());
        } else {
            action = "Unsubscribes";

            PandaUtil.showSubscribedDialog((AvailableContext) getActivity());
            series.setSubscribed(true);
            readingListManager.addOrReplace(series);
            updateSeriesHeader();
            requestPostSubscribe(series.getId());
        }

        return action;
    }

    /**
     * Every caller calls requestGetSeries first, and the shared serial runs this after it, so the
     * series it sets is known here. Without one (none found, or that request failed) this returns
     * without a request.
     */
    @Background(id = BACKGROUND_ID, serial = NEED_SERIAL)
    void requestGetEpisodeList() {
        if (series == null) {
            return;
        }
        new DefaultPandaRequestCallback() {
            @Override
            protected void onNetworkErrorBannerCallback() {
                // Unlike requestGetSeries, this handler does not cancel requests, since the series
                // request has already run; the retry queues both requests again in serial order.
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        requestGetSeries();
                        requestGetEpisodeList();
                    }
                }, loadingLayout);
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                loadingLayout.showLoading();
                requestGetSeries();
                requestGetEpisodeList();
            }

            @Override
            public Response onStart() {
                // A series with zero episodes returns Response.getEmptyResponse() instead of
                // calling the server.
                return series.getEpisodeCnt() == 0 ? Response.getEmptyResponse() : seriesRestClient.getEpisodes(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                // This is the point where the humanUrl path first renders, because
                // requestGetSeries itself never updates the view.
                data = response.getData();
                updateEpisodeListView();
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    @Background(id = BACKGROUND_ID, serial = NEED_SERIAL)
    void requestGetSeries() {
        new DefaultPandaRequestCallback() {
            @Override
            protected void onNetworkErrorBannerCallback() {
                // Cancelling here also drops the episode-list request still waiting in the serial,
                // so the retry can queue both again without a duplicate.
                cancelAllRequests();
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        requestGetSeries();
                        requestGetEpisodeList();
                    }
                }, loadingLayout);
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                cancelAllRequests();
                loadingLayout.showLoading();
                requestGetSeries();
                requestGetEpisodeList();
            }

            @Override
            public Response onStart() {
                return seriesRestClient.getSeriesByHumanUrl(humanUrl);
            }

            @Override
            public void onSuccess(Response response) {
                // Only stores state; the following serial requestGetEpisodeList reads it and does
                // the rendering.
                series = response.getData().getSeries();
                if (series == null) {
                    onStart();
                } else {
                    supported = response.getData().isSupported();
                    seriesId = series.getId();
                    readingListManager.updateManager(series);
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    /**
     * Has an id but no serial, so it can run beside other requests. It is reached only from
     * refresh, after the adapter exists, so its render never needs data.
     */
    @Background(id = BACKGROUND_ID)
    void requestGetSeriesById() {
        // No network dialog is attached, unlike the initial loads, so a failed refresh offers no
        // retry prompt.
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.getSeries(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                series = response.getData().getSeries();
                supported = response.getData().isSupported();
                seriesId = series.getId();
                readingListManager.updateManager(series);
                updateEpisodeListView();
            }
        }.skipFailure().start(this);
    }

    /**
     * The id-only path: a single request brings both the series and its episode data, so one
     * success is enough to render.
     */
    @Background(id = BACKGROUND_ID)
    void requestGetSeriesWithEpisodes() {
        new DefaultPandaRequestCallback() {
            @Override
            protected void onNetworkErrorBannerCallback() {
                cancelAllRequests();
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        requestGetSeriesWithEpisodes();
                    }
                }, loadingLayout);
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                cancelAllRequests();
                loadingLayout.showLoading();
                requestGetSeriesWithEpisodes();
            }

            @Override
            public Response onStart() {
                return seriesRestClient.getSeriesWithEpisodes(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                // Unlike requestGetSeriesById, this stores the response's Data too, which the
                // first render needs to build the adapter.
                series = response.getData().getSeries();
                if (series == null) {
                    onStart();
                } else {
                    supported = response.getData().isSupported();
                    seriesId = series.getId();
                    readingListManager.updateManager(series);
                    data = response.getData();
                    updateEpisodeListView();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    /**
     * The final parameter shadows the seriesId field, so the callback posts for the id captured at
     * the call even if the field changes later. With no background id, cancelAllRequests leaves
     * this post running.
     */
    @Background
    void requestPostSubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postSubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                // Replaces the locally added entry with the server's reading-list entry and stores
                // the unread count the server returned.
                readingListManager.addOrReplace(response.getData().getReadingList());
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
            }
        }.skipFailure().queuing(Q.<Response>get(seriesId, Q.Type.SUBSCRIBE)).start(this);
    }

    @Background
    void requestPostUnsubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postUnsubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                // Removes by the captured id, matching the removal subscribe already made locally.
                readingListManager.remove(seriesId);
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
            }
        }.skipFailure().queuing(Q.<Response>get(seriesId, Q.Type.UNSUBSCRIBE)).start(this);
    }

    /**
     * Every path that loads data ends here on the UI thread; isAvailable stops it from touching
     * views once the fragment can no longer show them.
     */
    @UiThread
    void updateEpisodeListView() {
        if (!isAvailable()) {
            return;
        }
        showActionBar();
        // With no series, or no next reading episode, the method returns before hideLoading, so
        // the loading indicator stays on screen.
        if (series == null || series.getNextReadingEpisode() == null) {
            return;
        }
        if (PandaUtil.shouldTracking()) {
            Analytics.track("seriesId", seriesId);
        }
        // The adapter and thumbPrefix come only from the data present at the first render; later
        // calls keep this adapter and only notify it of changes.
        if (episodeAdapter == null) {
            thumbPrefix = data.getThumbPrefix();
            episodeAdapter = new EpisodeAdapter(data, data.getEpisodeNavigator());
            ((SeriesActivity) getActivity()).updateMoreButton();
        }
        updateShortcut();

        // Setting the same cached listener again on each update keeps its recorded
        // defaultVisibleCount.
        listView.setOnScrollListener(getAlterTitleModeScrollListener());
        getLoadingLayout().hideLoading();
        // The header is added only while no adapter is set, so repeated updates never stack a
        // second header.
        if (listView.getAdapter() == null) {
            if (needHeader) {
                seriesHeader = SeriesHeaderViewGroup_.build(getActivity(), series, this);
                listView.addHeaderView(seriesHeader);
            }
            listView.setAdapter(episodeAdapter);
        } else {
            episodeAdapter.notifyDataSetChanged();
        }
    }

    public void updateSeriesHeader() {
        if (seriesHeader != null) {
            seriesHeader.update(series);
        }
    }

    private void updateShortcut() {
        // With zero episodes there is nothing to jump to, so the shortcut is hidden and the series
        // navigator is not read.
        if (series.getEpisodeCnt() == 0) {
            shortcut.setVisibility(View.GONE);
        } else {
            // Passes the last episode, the next episode to read (or null when isReadLatest holds)
            // and the episode count.
            shortcut.update(series.getNavigator().getLast(), isReadLatest() ? null : series.getNextReadingEpisode(), series.getEpisodeCnt());
            shortcut.setVisibility(View.VISIBLE);
        }
    }

    private com.c.a.LoadingLayout getLoadingLayout() {
        // Wraps listView lazily on first use, which is the showLoading call in afterViews.
        if (loadingLayout == null) {
            loadingLayout = com.c.a.LoadingLayout.wrap(listView);
        }
        return loadingLayout;
    }

    /**
     * Created once and reused, so defaultVisibleCount lives for as long as the fragment instance
     * does.
     */
    private AbsListView.OnScrollListener getAlterTitleModeScrollListener() {
        if (simpleListViewOnScrollListener == null) {
            simpleListViewOnScrollListener = new SimpleListViewOnScrollListener() {
                private int defaultVisibleCount;

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Scrolled past the first row, the bar shows the series title and creator
                    // name; at the top it turns translucent with no title.
                    if (firstVisibleItem > 0 || isNearFirstItem(firstVisibleItem, visibleItemCount)) {
                        subActionbar.seriesMode(series.getTitle(), series.getUser().getName());
                    } else {
                        // Records the visible row count the first time the list sits at the top;
                        // isNearFirstItem compares later counts against it.
                        if (this.defaultVisibleCount == 0) {
                            this.defaultVisibleCount = visibleItemCount;
                        }
                        subActionbar.noTitleTranslucentMode();
                    }
                }

                // Example: if 5 rows were visible at the top and 8 are now visible, then 8 >= 5 +
                // 3 and the series title shows. While defaultVisibleCount is still 0, only
                // firstVisibleItem decides.
                private boolean isNearFirstItem(int firstVisibleItem, int visibleItemCount) {
                    return firstVisibleItem > 0 ||
                            (this.defaultVisibleCount > 0 && visibleItemCount >= (this.defaultVisibleCount + 3));
                }
            };
        }
        return simpleListViewOnScrollListener;
    }

    /**
     * Puts a creator row at adapter position 0 ahead of the episodes, so every episode index is
     * shifted by one.
     */
    class EpisodeAdapter extends SimpleGenericBaseArrayAdapter<EpisodeList> {
        private final static int CREATOR_TYPE = 0;
        private final static int EPISODE_TYPE = 1;

        public EpisodeAdapter(Data episodes, List<EpisodeList> episodeList) {
            super(getActivity(), episodes, episodeList);
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the creator row; every other position is an episode row.
            return position == 0 ? CREATOR_TYPE : EPISODE_TYPE;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getCount() {
            // Example: 10 episodes give a count of 11, the creator row plus 10 episodes.
            return super.getCount() + 1;
        }

        @Override
        public EpisodeList getItem(int position) {
            // Position 0 has no episode and returns null; position 3 maps to episode index 2.
            return position == 0 ? null : super.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // The creator row always reads the user from the current series field, not from the
            // adapter's data.
            return getItemViewType(position) == CREATOR_TYPE ?
                    getCreatorView(view, parent, series.getUser()) : getEpisodeView(position, view, parent, getItem(position));
        }

        private View getCreatorView(View view, final ViewGroup parent, final User user) {
            // A recycled view of another type is not reused; a new creator view is built instead.
            // A recycled creator view keeps the user it was built with, while the click listener
            // uses the user passed in this call.
            if (view == null || !(view instanceof SeriesCreatorViewGroup)) {
                view = SeriesCreatorViewGroup_.build(parent.getContext(), user);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherProfileActivity_
                            .intent(getContext())
                            .userId(user.getId())
                            .start();
                }
            });
            return view;
        }

        private View getEpisodeView(int position, View view, final ViewGroup parent, final EpisodeList episodeList) {
            // Hands each bound episode to episodeManager on every call, including rebinds while
            // scrolling.
            episodeManager.update(seriesId, episodeList);
            // Recycled episode rows are refreshed with updateView instead of being rebuilt; only a
            // new row receives thumbPrefix and supported.
            if (view == null || !(view instanceof EpisodeViewGroup)) {
                view = EpisodeViewGroup_.build(parent.getContext(), episodeList, series, thumbPrefix, supported, SeriesListFragment.this);
            } else {
                ((EpisodeViewGroup) view).updateView(series, episodeList);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EpisodeActivity_
                            .intent(getContext())
                            .episodeId(episodeList.getId())
                            .start();
                }
            });
            return view;
        }
    }

}
