/*
 * Browse screen that lists series for one browse type, loaded page by page and appended as the
 * user scrolls. afterViews wraps the list in a loading overlay and asks for page 1;
 * requestByCurrentType then picks one of five REST requests by currentType. Each request's
 * onSuccess syncs readingListManager, builds listAdapter once, and either redraws the list (page
 * 1) or appends to it (later pages). The adapter's getView starts the next page request, and
 * results from the per-item menu open screens or toggle subscriptions, changing local state first
 * and then posting to the server.
 */
package com.lantania.view.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Cartoon;
import com.lantania.custom.model.Genre;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Series;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.AvailableMenu;
import com.lantania.custom.view.BaseActionbarFragment;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.rest.SeriesRestClient;
import com.lantania.view.profile.OtherProfileActivity_;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.share.ShareActivity_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;
import com.lantania.view.viewgroup.SeriesViewGroup;
import com.lantania.view.viewgroup.SeriesViewGroup_;

import java.util.List;
import org.androidannotations.api.BackgroundExecutor;

/**
 * Fragment whose fields listView, genre, currentType and seriesRestClient are read but never
 * assigned in this class, so they must be set before afterViews runs.
 */
public class SearchBrowseListFragment extends BaseActionbarFragment {

    /**
     * Key under which onStop cancels queued or running BackgroundExecutor tasks.
     */
    private static final String BACKGROUND_ID = "SearchBrowseListFragment";

    ListView listView;
    /**
     * Overlay wrapped around listView on the first afterViews call and hidden by update once page
     * 1 has drawn.
     */
    com.c.a.LoadingLayout loadingLayout;
    NetworkErrorViewGroup networkErrorDialog;
    @Override
    public NetworkErrorViewGroup getNetworkErrorDialog() {
        return networkErrorDialog;
    }

    SeriesRestClient seriesRestClient;

    /**
     * Chooses the endpoint in requestByCurrentType and the where values passed to row views,
     * tracking and sharing; if it is null, no request is made.
     */
    SearchBrowseSeriesActivity.Type currentType;
    Genre genre;

    /**
     * Created by the first successful page response and kept afterwards, so it stays null until
     * page 1 arrives.
     */
    GenericBaseArrayAdapter listAdapter;

    /**
     * The null check wraps listView only once, so running this again does not wrap the list a
     * second time; it still starts a fresh page 1 request.
     */
    void afterViews() {
        if (loadingLayout == null) {
            loadingLayout = com.c.a.LoadingLayout.wrap(listView);
            loadingLayout.showLoading();
        }

        requestByCurrentType(1);
    }

    /**
     * Page numbers start at 1; page 1 gets the full-screen loading and error handling in each
     * request, while higher pages come from the adapter's scroll trigger.
     */
    final void requestByCurrentType(int page) {
        if (currentType == SearchBrowseSeriesActivity.Type.POPULAR) {
            requestGetPopular(page);

        } else if (currentType == SearchBrowseSeriesActivity.Type.TRENDING) {
            requestGetTrending(page);

        } else if (currentType == SearchBrowseSeriesActivity.Type.FRESH) {
            requestGetFresh(page);

        } else if (currentType == SearchBrowseSeriesActivity.Type.LANTANIA_PICKS) {
            requestGetLantaniaPicks(page);

        } else if (currentType == SearchBrowseSeriesActivity.Type.GENRE) {
            // The genre request reads genre.getId(), so genre must be set whenever currentType is
            // GENRE.
            requestGetGenre(page);
        }
    }

    /**
     * Handles results from the per-item menu; each branch reads its own extras and an unknown
     * result code only runs grow().
     */
    void onMoreMenuResult(int resultCode, Intent data) {
        ((AvailableMenu) getActivity()).grow();

        if (resultCode == 60001) {
            // getLongExtra falls back to 0 when the extra is absent, so a missing id opens the
            // profile with userId 0.
            long creatorId = data.getLongExtra("creatorId", 0);
            String uname = data.getStringExtra("uname");
            OtherProfileActivity_.intent(this).uname(uname).userId(creatorId).start();

        } else if (resultCode == 60002) {
            long seriesId = data.getLongExtra("seriesId", 0);
            SeriesActivity_.intent(this).seriesId(seriesId).start();

        } else if (resultCode == 60003) {
            Cartoon cartoon = data.getParcelableExtra("cartoon");

            // The action text is only used for the tracking event below.
            String action = "";
            if (cartoon.isSubscribed()) {
                PandaUtil.showUnsubscribedDialog((AvailableContext) getActivity());
                action = "Unsubscribes";

                // Local state changes before the server call, so the list shows the new
                // subscription at once; the response of the request then refreshes the reading
                // list again.
                cartoon.setSubscribed(false);
                readingListManager.remove(cartoon.getId());

                requestPostUnsubscribe(cartoon.getId());
            } else {
                PandaUtil.showSubscribedDialog((AvailableContext) getActivity());
                action = "Subscribes";

                cartoon.setSubscribed(true);
                readingListManager.addOrReplace(cartoon);

                requestPostSubscribe(cartoon.getId());
            }
            // Redraws rows so their views pick up the changed subscription through
            // readingListManager.sync in getView.
            update();
            mixpanelHelper.trackSubscribe(action, currentType.getWhereOnMenu(), cartoon);

        } else if (resultCode == 60004) {
            // The same "cartoon" extra key is read here as a Series, unlike the Cartoon read in
            // the subscribe branch.
            Series series = data.getParcelableExtra("cartoon");
            series.setWhere(currentType.getWhereOnMenu());

            ShareActivity_.intent(this).share(series).start();
        }
    }

    /**
     * Ignored when the fragment is not available; on the first call it attaches the adapter, and
     * later calls only tell it the data changed.
     */
    void update() {
        if (isAvailable()) {
            if (loadingLayout != null) {
                loadingLayout.hideLoading();
            }

            if (listView.getAdapter() == null) {
                listView.setAdapter(listAdapter);
            } else {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Used for pages after the first: it swaps in the new response data, which drives
     * data.getNextPageNumber() for the next scroll trigger, then appends the rows.
     */
    void updateList(Response response, List list) {
        if (isAvailable()) {
            listAdapter.setData(response.getData());
            listAdapter.addAll(list);
            // Clearing the flag lets getView start the next page request again.
            listAdapter.setRequestingMore(false);
        }
    }

    //region Life Cycle
    @Override
    public void onResume() {
        super.onResume();
        if (listAdapter != null) {
            // Redraws rows on return so subscription changes made on other screens show through
            // readingListManager.sync.
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The second argument lets tasks that are already running be interrupted as well as
        // dropping queued ones.
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }
    //endregion Life Cycle

    //region Rest
    void requestGetFresh(int pageNumber) {
        // The five list requests below share the same shape and differ only in the REST call in
        // onStart and in whether onSuccess checks isAvailable.
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.getFresh(pageNumber);
            }

            @Override
            protected void onServerAlertDialogCancelCallback(Response response, AvailableContext context) {
                // The default cancel handling of DefaultPandaRequestCallback runs only for page 1;
                // on later pages the rows already shown stay and only the paging flag is cleared.
                if (pageNumber == 1) {
                    super.onServerAlertDialogCancelCallback(response, context);
                }
                if (listAdapter != null) {
                    // Clears the flag set in getView so scrolling to the end can try this page
                    // again after the dialog is cancelled.
                    listAdapter.setRequestingMore(false);
                }
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                // Only page 1 shows the overlay while retrying, because later pages keep the rows
                // already loaded.
                if (pageNumber == 1) {
                    loadingLayout.showLoading();
                }
                SearchBrowseListFragment.this.requestGetFresh(pageNumber);
            }

            @Override
            protected void onNetworkErrorBannerCallback() {
                // The banner's retry callback asks again for the same pageNumber captured by this
                // request.
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        SearchBrowseListFragment.this.requestGetFresh(pageNumber);
                    }
                }, loadingLayout);
            }

            @Override
            public void onSuccess(Response response) {
                Response.Data data = response.getData();
                List<Series> seriesList = data.getSeriesList();

                // Syncs the reading list with the fetched series before any row is drawn, so
                // getView's sync sees current subscription state.
                readingListManager.updateManager(seriesList);

                // The adapter is built from the first response only; later pages reach it through
                // updateList.
                if (listAdapter == null) {
                    listAdapter = new SeriesListAdapter(getActivity(), data, seriesList);
                }

                // Page 1 redraws the whole list through update, while page 2 and later append
                // through updateList.
                if (pageNumber > 1) {
                    updateList(response, response.getData().getSeriesList());
                } else {
                    update();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    void requestGetGenre(int pageNumber) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.getGenreById(genre.getId(), pageNumber);
            }

            @Override
            protected void onServerAlertDialogCancelCallback(Response response, AvailableContext context) {
                if (pageNumber == 1) {
                    super.onServerAlertDialogCancelCallback(response, context);
                }
                if (listAdapter != null) {
                    listAdapter.setRequestingMore(false);
                }
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                if (pageNumber == 1) {
                    loadingLayout.showLoading();
                }
                SearchBrowseListFragment.this.requestGetGenre(pageNumber);
            }

            @Override
            protected void onNetworkErrorBannerCallback() {
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        SearchBrowseListFragment.this.requestGetGenre(pageNumber);
                    }
                }, loadingLayout);
            }

            @Override
            public void onSuccess(Response response) {
                Response.Data data = response.getData();
                List<Series> seriesList = data.getSeriesList();
                readingListManager.updateManager(seriesList);

                // Unlike the other list requests, this one skips the adapter and list work when
                // the fragment is not available.
                if (isAvailable()) {
                    if (listAdapter == null) {
                        listAdapter = new SeriesListAdapter(getActivity(), data, seriesList);
                    }

                    if (pageNumber > 1) {
                        updateList(response, seriesList);
                    } else {
                        update();
                    }
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    void requestGetPopular(int pageNumber) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.getPopular(pageNumber);
            }

            @Override
            protected void onServerAlertDialogCancelCallback(Response response, AvailableContext context) {
                if (pageNumber == 1) {
                    super.onServerAlertDialogCancelCallback(response, context);
                }
                if (listAdapter != null) {
                    listAdapter.setRequestingMore(false);
                }
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                if (pageNumber == 1) {
                    loadingLayout.showLoading();
                }
                SearchBrowseListFragment.this.requestGetPopular(pageNumber);
            }

            @Override
            protected void onNetworkErrorBannerCallback() {
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        SearchBrowseListFragment.this.requestGetPopular(pageNumber);
                    }
                }, loadingLayout);
            }

            @Override
            public void onSuccess(Response response) {
                Response.Data data = response.getData();
                List<Series> seriesList = data.getSeriesList();
                readingListManager.updateManager(seriesList);

                if (listAdapter == null) {
                    listAdapter = new SeriesListAdapter(getActivity(), data, seriesList);
                }

                if (pageNumber > 1) {
                    updateList(response, seriesList);
                } else {
                    update();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    void requestGetLantaniaPicks(int pageNumber) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.getLantaniaPicks(pageNumber);
            }

            @Override
            protected void onServerAlertDialogCancelCallback(Response response, AvailableContext context) {
                if (pageNumber == 1) {
                    super.onServerAlertDialogCancelCallback(response, context);
                }
                if (listAdapter != null) {
                    listAdapter.setRequestingMore(false);
                }
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                if (pageNumber == 1) {
                    loadingLayout.showLoading();
                }
                SearchBrowseListFragment.this.requestGetLantaniaPicks(pageNumber);
            }

            @Override
            protected void onNetworkErrorBannerCallback() {
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        SearchBrowseListFragment.this.requestGetLantaniaPicks(pageNumber);
                    }
                }, loadingLayout);
            }

            @Override
            public void onSuccess(Response response) {
                Response.Data data = response.getData();
                List<Series> seriesList = data.getSeriesList();
                readingListManager.updateManager(seriesList);

                if (listAdapter == null) {
                    listAdapter = new SeriesListAdapter(getActivity(), data, seriesList);
                }

                if (pageNumber > 1) {
                    updateList(response, seriesList);
                } else {
                    update();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    void requestGetTrending(int pageNumber) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.getTrending(pageNumber);
            }

            @Override
            protected void onServerAlertDialogCancelCallback(Response response, AvailableContext context) {
                if (pageNumber == 1) {
                    super.onServerAlertDialogCancelCallback(response, context);
                }
                if (listAdapter != null) {
                    listAdapter.setRequestingMore(false);
                }
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                if (pageNumber == 1) {
                    loadingLayout.showLoading();
                }
                SearchBrowseListFragment.this.requestGetTrending(pageNumber);
            }

            @Override
            protected void onNetworkErrorBannerCallback() {
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        SearchBrowseListFragment.this.requestGetTrending(pageNumber);
                    }
                }, loadingLayout);
            }

            @Override
            public void onSuccess(Response response) {
                Response.Data data = response.getData();
                List<Series> seriesList = data.getSeriesList();
                readingListManager.updateManager(seriesList);

                if (listAdapter == null) {
                    listAdapter = new SeriesListAdapter(getActivity(), data, seriesList);
                }

                if (pageNumber > 1) {
                    updateList(response, response.getData().getSeriesList());
                } else {
                    update();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    /**
     * Posts a subscription that was already applied locally in onMoreMenuResult.
     */
    void requestPostSubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postSubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                // Replaces the local reading list with the server's list and stores the unread
                // count it returns.
                readingListManager.addOrReplace(response.getData().getReadingList());
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
            }
        }.skipFailure().queuing(Q.get(seriesId, Q.Type.SUBSCRIBE)).start(this);
    }

    void requestPostUnsubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postUnsubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                // Removes the series again on success, matching the local removal done before the
                // request.
                readingListManager.remove(seriesId);
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
            }
        }.skipFailure().queuing(Q.get(seriesId, Q.Type.UNSUBSCRIBE)).start(this);
    }
    //endregion Rest

    //region SeriesListAdapter
    class SeriesListAdapter extends GenericBaseArrayAdapter<Series> {
        public SeriesListAdapter(Context context, Response.Data data, List list) {
            super(context, data, list);
        }

        @Override
        protected View getView(int position, View convertView, ViewGroup parent, final Series cartoon) {
            // Brings the row's series in line with the reading list before drawing, so
            // subscription changes made elsewhere show up.
            readingListManager.sync(cartoon);

            // A new row view is built only when none is recycled; recycled views are cast to
            // SeriesViewGroup and refreshed with this series.
            if (convertView == null) {
                convertView = SeriesViewGroup_.build(getActivity(), cartoon, currentType.getWhere(), SearchBrowseListFragment.this);
            } else {
                ((SeriesViewGroup) convertView).updateView(cartoon);
            }

            // The listener is set again on every bind because a recycled view would otherwise open
            // the series of its earlier position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeriesActivity_.intent(SearchBrowseListFragment.this).series(cartoon).start();
                }
            });

            // Setting requestingMore before the request begins marks a page load as running;
            // updateList or a cancelled server dialog clears it.
            if (needRequestMoreItems(position)) {
                requestingMore = true;
                // The next page number comes from the latest response data, which updateList
                // replaces after each page.
                requestByCurrentType(data.getNextPageNumber());
            }

            return convertView;
        }
    }
    //endregion SeriesListAdapter
}
