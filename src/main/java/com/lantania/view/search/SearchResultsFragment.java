/*
 * Shows keyword search results in one list across three tabs (comics, collections, creators), each
 * with its own adapter and its own last Response. requestSearch clears the adapters, shows the
 * loading layout and clicks the current tab's view. The tab handler cancels pending background
 * work, sets currentTab and requests page 1. A page-1 success stores the response and calls
 * update(), which swaps the matching adapter into the list. Later pages are appended through
 * updateList when an adapter's getView reaches a position that needs more items. Subscribe, share
 * and navigation picks from the more menu come back through onMoreMenuResult, which keeps
 * readingListManager in step.
 */
package com.lantania.view.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.c.a.LoadingLayout;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Cartoon;
import com.lantania.custom.model.Collection;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.Q.Type;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Response.Data;
import com.lantania.custom.model.Series;
import com.lantania.custom.model.User;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.AvailableMenu;
import com.lantania.custom.view.BaseFragment;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.rest.SearchRestClient;
import com.lantania.rest.SeriesRestClient;
import com.lantania.view.actionbar.SearchActionbarViewGroup;
import com.lantania.view.collection.CollectionActivity_;
import com.lantania.view.profile.OtherProfileActivity_;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.share.ShareActivity_;
import com.lantania.view.userlist.CreatorViewGroup;
import com.lantania.view.userlist.CreatorViewGroup_;
import com.lantania.view.viewgroup.CollectionViewGroup;
import com.lantania.view.viewgroup.CollectionViewGroup_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;
import com.lantania.view.viewgroup.SeriesViewGroup;
import com.lantania.view.viewgroup.SeriesViewGroup_;

import java.util.List;
import org.androidannotations.api.BackgroundExecutor;

public class SearchResultsFragment extends BaseFragment {

    /**
     * Tag given to BackgroundExecutor.cancelAll when a tab is switched and in onStop.
     */
    private static final String BACKGROUND_ID = "SearchResultsFragment";

    /**
     * Constant order must match the order of the tabs and indicators lists, because ordinal()
     * indexes both; name().toLowerCase() also fills the empty-list text, e.g. "collections".
     */
    enum Tab {
        COMICS,
        COLLECTIONS,
        CREATORS
    }

    TextView emptyText;
    View emptyView;
    ListView listView;
    List<TextView> tabs;
    List<View> indicators;
    LoadingLayout loadingLayout;
    SearchActionbarViewGroup searchActionBar;
    NetworkErrorViewGroup networkErrorDialog;
    View listViewWrapper;

    /**
     * Each adapter stays null until update() first runs for its tab, then is reused through
     * replaceData; this is why clear(), onResume and the cancel callbacks check for null.
     */
    SearchResultSeriesAdapter searchResultSeriesAdapter;
    SearchResultCreatorAdapter searchResultCreatorAdapter;
    SearchResultCollectionAdapter searchResultCollectionAdapter;

    /**
     * Latest response per tab, written by every onSuccess (any page) and read by update(), which
     * swaps in Response.getEmptyResponse() while one is still null.
     */
    Response comicsResultResponse;
    Response creatorsResultResponse;
    Response collectionsResultResponse;

    SearchRestClient searchRestClient;

    SeriesRestClient seriesRestClient;

    /**
     * Selects which adapter update() installs, which tab clear() highlights and which tab view
     * requestSearch clicks.
     */
    private Tab currentTab = Tab.COMICS;

    void afterViews() {
    }

    /**
     * Empties whichever adapters exist but keeps the stored responses; the series adapter is put
     * back on the list whatever tab is current.
     */
    public void clear() {
        if (searchResultSeriesAdapter != null) {
            searchResultSeriesAdapter.clear();
        }
        if (searchResultCreatorAdapter != null) {
            searchResultCreatorAdapter.clear();
        }
        if (searchResultCollectionAdapter != null) {
            searchResultCollectionAdapter.clear();
        }
        turnOffTabsExcept(currentTab.ordinal());
        if (searchResultSeriesAdapter != null) {
            listView.setAdapter(searchResultSeriesAdapter);
        }
    }

    /**
     * Nothing happens unless isAvailable(); clear() runs with the old tab before currentTab goes
     * back to COMICS, so the next requestSearch clicks the comics tab.
     */
    public void clearWithTab() {
        if (isAvailable()) {
            clear();
            currentTab = Tab.COMICS;
        }
    }

    /**
     * Background tasks under BACKGROUND_ID are cancelled, with interruption, before page 1 of the
     * new tab is requested.
     */
    void collectionsTab() {
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
        currentTab = Tab.COLLECTIONS;
        requestSearchCollections(1);
    }

    void comicsTab() {
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
        currentTab = Tab.COMICS;
        requestSearchSeries(1);
    }

    void creatorsTab() {
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
        currentTab = Tab.CREATORS;
        requestSearchCreators(1);
    }

    @Override
    public NetworkErrorViewGroup getNetworkErrorDialog() {
        return networkErrorDialog;
    }

    /**
     * grow() is called on the activity for every result code before the code is dispatched; the
     * branches below read extras from data without a null check.
     */
    void onMoreMenuResult(int resultCode, Intent data) {
        ((AvailableMenu) getActivity()).grow();
        // Reads the creatorId (default 0) and uname extras and opens that user's profile.
        if (resultCode == 60001) {
            long userId = data.getLongExtra("creatorId", 0);
            String uname = data.getStringExtra("uname");
            OtherProfileActivity_.intent(this).uname(uname).userId(userId).start();
        }
        // result for series
        else if (resultCode == 60002) {
            long seriesId = data.getLongExtra("seriesId", 0);
            SeriesActivity_.intent(this).seriesId(seriesId).start();
        }
        // result for subscribe & unsubscribe
        else if (resultCode == 60003) {
            // Toggles on the current flag: a subscribed cartoon gets the unsubscribed dialog, is
            // cleared and removed from the reading list, and the reverse otherwise; local state
            // changes before the server request returns.
            Cartoon cartoon = data.getParcelableExtra("cartoon");
            String action;
            if (cartoon.isSubscribed()) {
                PandaUtil.showUnsubscribedDialog((AvailableContext) getActivity());
                cartoon.setSubscribed(false);
                readingListManager.remove(cartoon.getId());
                requestPostUnsubscribe(cartoon.getId());
                action = "Unsubscribes";
            } else {
                PandaUtil.showSubscribedDialog((AvailableContext) getActivity());
                cartoon.setSubscribed(true);
                readingListManager.addOrReplace(cartoon);
                requestPostSubscribe(cartoon.getId());
                action = "Subscribes";
            }
            // Refreshes the comics list right away so rows show the new state, then tracks the
            // action with "Search Menu" as the source.
            updateSeriesList();
            mixpanelHelper.trackSubscribe(action, "Search Menu", cartoon);
        } else if (resultCode == 60004) {
            // The same "cartoon" extra is read here as a Series and tagged with where "Search
            // Menu" before it is shared.
            Series series = data.getParcelableExtra("cartoon");
            series.setWhere("Search Menu");
            ShareActivity_.intent(this).share(series).start();
        }
    }

    /**
     * Re-notifies only when the series adapter is on the list, so visible rows rerun getView and
     * readingListManager.sync picks up changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (searchResultSeriesAdapter != null) {
            if (listView.getAdapter() instanceof SearchResultSeriesAdapter) {
                searchResultSeriesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Cancels background tasks under BACKGROUND_ID whenever the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }

    /**
     * onStart runs the subscribe call; on success the server's reading-list entry and unread count
     * replace the local ones; failures are skipped and the request is passed to queuing with
     * Q.get(seriesId, Type.SUBSCRIBE).
     */
    void requestPostSubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postSubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                readingListManager.addOrReplace(response.getData().getReadingList());
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
            }
        }.skipFailure().queuing(Q.get(seriesId, Type.SUBSCRIBE)).start(this);
    }

    /**
     * Mirrors requestPostSubscribe: the success path removes seriesId again, although
     * onMoreMenuResult already removed it locally, and copies the unread count.
     */
    void requestPostUnsubscribe(final long seriesId) {
        new DefaultPandaRequestCallback() {
            @Override
            public Response onStart() {
                return seriesRestClient.postUnsubscribe(seriesId);
            }

            @Override
            public void onSuccess(Response response) {
                readingListManager.remove(seriesId);
                readingListManager.setUnreadCnt(response.getData().getUnreadCnt());
            }
        }.skipFailure().queuing(Q.get(seriesId, Type.UNSUBSCRIBE)).start(this);
    }

    /**
     * Entry point for a new keyword. LoadingLayout wraps listViewWrapper once, on the first call,
     * and performClick on the current tab's view hands control to that tab's handler.
     */
    public void requestSearch() {
        clear();
        if (null == loadingLayout) {
            loadingLayout = LoadingLayout.wrap(listViewWrapper);
        }
        loadingLayout.showLoading();
        tabs.get(currentTab.ordinal()).performClick();
    }

    /**
     * Page 1 replaces the collections list through update(); higher pages are appended. A network
     * banner retries the same page; a server-alert retry shows loading only for page 1; cancel
     * resets requestingMore and redraws from the stored response.
     */
    void requestSearchCollections(final int pageNumber) {
        new DefaultPandaRequestCallback() {
            @Override
            protected void onNetworkErrorBannerCallback() {
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        requestSearchCollections(pageNumber);
                    }
                });
            }

            @Override
            protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext) {
                if (searchResultCollectionAdapter != null) {
                    searchResultCollectionAdapter.setRequestingMore(false);
                }
                update();
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                if (pageNumber == 1) {
                    loadingLayout.showLoading();
                }
                requestSearchCollections(pageNumber);
            }

            @Override
            public Response onStart() {
                // The keyword is read when the request starts, so a retry uses whatever the action
                // bar holds at that moment.
                return searchRestClient.getCollections(searchActionBar.getKeyword(), pageNumber);
            }

            @Override
            public void onSuccess(Response response) {
                // Stored before the page check, so collectionsResultResponse always holds the
                // latest page received.
                collectionsResultResponse = response;
                if (pageNumber > 1) {
                    updateList(response, searchResultCollectionAdapter, response.getData().getCollections());
                } else {
                    update();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    /**
     * Same flow as requestSearchCollections, using getCreators and the response's user list.
     */
    void requestSearchCreators(final int pageNumber) {
        new DefaultPandaRequestCallback() {
            @Override
            protected void onNetworkErrorBannerCallback() {
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        requestSearchCreators(pageNumber);
                    }
                });
            }

            @Override
            protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext) {
                if (searchResultCreatorAdapter != null) {
                    searchResultCreatorAdapter.setRequestingMore(false);
                }
                update();
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                if (pageNumber == 1) {
                    loadingLayout.showLoading();
                }
                requestSearchCreators(pageNumber);
            }

            @Override
            public Response onStart() {
                return searchRestClient.getCreators(searchActionBar.getKeyword(), pageNumber);
            }

            @Override
            public void onSuccess(Response response) {
                creatorsResultResponse = response;
                if (pageNumber > 1) {
                    updateList(response, searchResultCreatorAdapter, response.getData().getUsers());
                } else {
                    update();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    /**
     * Same flow as requestSearchCollections, except the network banner is also given
     * loadingLayout.
     */
    void requestSearchSeries(final int pageNumber) {
        new DefaultPandaRequestCallback() {
            @Override
            protected void onNetworkErrorBannerCallback() {
                networkErrorDialog.show(new PandaSimpleCallback() {
                    @Override
                    public void callback() {
                        requestSearchSeries(pageNumber);
                    }
                }, loadingLayout);
            }

            @Override
            protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext) {
                if (searchResultSeriesAdapter != null) {
                    searchResultSeriesAdapter.setRequestingMore(false);
                }
                update();
            }

            @Override
            protected void onServerAlertDialogRetryCallback(Response response) {
                if (pageNumber == 1) {
                    loadingLayout.showLoading();
                }
                requestSearchSeries(pageNumber);
            }

            @Override
            public Response onStart() {
                return searchRestClient.getSeriesList(searchActionBar.getKeyword(), pageNumber);
            }

            @Override
            public void onSuccess(Response response) {
                comicsResultResponse = response;
                if (pageNumber > 1) {
                    // Example: page 1 arrives and update() replaces the adapter data; scrolling
                    // then asks for page 2, which updateList adds after the page-1 rows.
                    updateList(response, searchResultSeriesAdapter, response.getData().getSeriesList());
                } else {
                    update();
                }
            }
        }.networkDialog(networkErrorDialog).start(this);
    }

    /**
     * Must be set before any search request, since every onStart reads the keyword from it.
     */
    public void setSearchActionBar(SearchActionbarViewGroup searchActionBar) {
        this.searchActionBar = searchActionBar;
    }

    /**
     * Does nothing unless isAvailable(). Otherwise it hides loading, sets the empty text, and for
     * the current tab fills in an empty response if needed, creates or refills that tab's adapter
     * and installs it on the list.
     */
    void update() {
        if (!isAvailable()) {
            return;
        }

        if (loadingLayout != null) loadingLayout.hideLoading();
        emptyText.setText(getString(2131165288, currentTab.name().toLowerCase()));

        if (currentTab == Tab.CREATORS) {
            if (creatorsResultResponse == null) {
                creatorsResultResponse = Response.getEmptyResponse();
            }

            if (searchResultCreatorAdapter == null) {
                searchResultCreatorAdapter = new SearchResultCreatorAdapter(getActivity(), creatorsResultResponse.getData(), creatorsResultResponse.getData().getUsers());
            } else {
                searchResultCreatorAdapter.replaceData(creatorsResultResponse.getData(), creatorsResultResponse.getData().getUsers());
            }
            listView.setAdapter(searchResultCreatorAdapter);
        } else if (currentTab == Tab.COLLECTIONS) {
            if (collectionsResultResponse == null) {
                collectionsResultResponse = Response.getEmptyResponse();
            }

            if (searchResultCollectionAdapter == null) {
                searchResultCollectionAdapter = new SearchResultCollectionAdapter(getActivity(), collectionsResultResponse.getData(), collectionsResultResponse.getData().getCollections());
            } else {
                searchResultCollectionAdapter.replaceData(collectionsResultResponse.getData(), collectionsResultResponse.getData().getCollections());
            }
            listView.setAdapter(searchResultCollectionAdapter);
        }
        // currentTab == COMICS
        else {
            if (comicsResultResponse == null) {
                comicsResultResponse = Response.getEmptyResponse();
            }

            Data responseData = comicsResultResponse.getData();
            List<Series> seriesList = responseData.getSeriesList();

            // Hands the page's series to readingListManager before the adapter binds them, so the
            // rows match the reading list.
            readingListManager.updateManager(seriesList);
            if (searchResultSeriesAdapter == null) {
                searchResultSeriesAdapter = new SearchResultSeriesAdapter(getActivity(), responseData, seriesList);
            } else {
                searchResultSeriesAdapter.replaceData(responseData, seriesList);
            }
            listView.setAdapter(searchResultSeriesAdapter);
        }

        // The count comes from the adapter just installed; an empty response gives 0 and shows the
        // empty view.
        if (listView.getAdapter().getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        turnOffTabsExcept(currentTab.ordinal());
    }

    /**
     * setData runs before addAll so the adapter's data, and so its next page number, reflects this
     * page; requestingMore is cleared last so another page can be asked for.
     */
    void updateList(Response response, GenericBaseArrayAdapter adapter, List list) {
        if (isAvailable()) {
            if (loadingLayout != null) loadingLayout.hideLoading();
            adapter.setData(response.getData());
            adapter.addAll(list);
            adapter.setRequestingMore(false);
        }
    }

    /**
     * Only notifies while COMICS is current; the series adapter is then expected to exist already.
     */
    void updateSeriesList() {
        if (currentTab == Tab.COMICS) {
            searchResultSeriesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows reuse a passed-in SeriesViewGroup and sync each series with readingListManager before
     * binding. A tap opens the series screen.
     */
    class SearchResultSeriesAdapter extends GenericBaseArrayAdapter<Series> {

        public SearchResultSeriesAdapter(Context context, Data data, List list) {
            super(context, data, list);
        }

        @Override
        protected View getView(int position, View layout, ViewGroup parent, final Series series) {
            readingListManager.sync(series);

            if (layout == null) {
                layout = SeriesViewGroup_.build(getContext(), series, "Search Screen", SearchResultsFragment.this);
            } else {
                ((SeriesViewGroup) layout).updateView(series);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SeriesActivity_.intent(SearchResultsFragment.this).series(series).start();
                }
            });

            // requestingMore is set before the next page is asked for; updateList or the
            // server-alert cancel callback clears it.
            if (needRequestMoreItems(position)) {
                requestingMore = true;
                requestSearchSeries(data.getNextPageNumber());
            }
            return layout;
        }
    }

    /**
     * Same row and paging pattern as the series adapter; a tap opens the profile by user id only,
     * with no uname.
     */
    class SearchResultCreatorAdapter extends GenericBaseArrayAdapter<User> {

        public SearchResultCreatorAdapter(Context context, Data data, List list) {
            super(context, data, list);
        }

        @Override
        protected View getView(int position, View layout, ViewGroup parent, final User user) {
            if (layout == null) {
                layout = CreatorViewGroup_.build(getActivity(), user);
            } else {
                ((CreatorViewGroup) layout).update(user);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherProfileActivity_.intent(SearchResultsFragment.this).userId(user.getId()).start();
                }
            });

            if (needRequestMoreItems(position)) {
                requestingMore = true;
                requestSearchCreators(data.getNextPageNumber());
            }
            return layout;
        }
    }

    /**
     * Same row and paging pattern; a tap opens the collection, started from the adapter's context
     * rather than the fragment.
     */
    class SearchResultCollectionAdapter extends GenericBaseArrayAdapter<Collection> {

        public SearchResultCollectionAdapter(Context context, Data data, List list) {
            super(context, data, list);
        }

        @Override
        protected View getView(int position, View layout, ViewGroup parent, final Collection collection) {
            if (layout == null) {
                layout = CollectionViewGroup_.build(getActivity(), collection);
            } else {
                ((CollectionViewGroup) layout).updateView(collection);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CollectionActivity_.intent(SearchResultCollectionAdapter.this.getContext()).collection(collection).start();
                }
            });

            if (needRequestMoreItems(position)) {
                requestingMore = true;
                requestSearchCollections(data.getNextPageNumber());
            }
            return layout;
        }
    }

    /**
     * Returns early while the tab views aren't bound. The selected tab gets one color and a
     * visible indicator; the others get another color and an INVISIBLE indicator, which still
     * takes up layout space.
     */
    private void turnOffTabsExcept(int tabIndex) {
        if ((tabs == null || indicators == null)) return;
        // indicators is read by the same index as tabs, so it needs at least as many entries.
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            View indicator = indicators.get(i);

            if (i == tabIndex) {
                tab.setTextColor(getResources().getColor(2131296268));
                indicator.setVisibility(View.VISIBLE);
            } else {
                tab.setTextColor(getResources().getColor(2131296281));
                indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

}
