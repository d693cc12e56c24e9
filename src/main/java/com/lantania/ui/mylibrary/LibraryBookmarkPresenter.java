/*
 * Loads the signed-in user's subscribed series page by page using the current filter and sort, and
 * passes results and states to the bookmark view. refreshData chooses between the guest state and
 * initializeMyLibrary. initializeMyLibrary fetches the unread count before loading page 1, and
 * later pages come from loadSubscriptionPage as the view scrolls. pageNum and hasNextPage record
 * the last loaded page, and filter and sort are sent with every page request. Unsubscribe, mute
 * and unmute wrap their requests in the parent's loading overlay.
 */
package com.lantania.ui.mylibrary;

import android.os.Bundle;

import timber.log.Timber;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Series;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class LibraryBookmarkPresenter implements LibraryBookmarkContract.Presenter  {
    private final LibraryBookmarkContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    private int pageNum;
    /**
     * Taken from the last loaded page's pagination and read by the view before it requests another
     * page.
     */
    private boolean hasNextPage;
    /**
     * The view forwards ALL, BOOKS or COMICS as filter and RECENT, CREATED or TITLE as sort. The
     * defaults are ALL and RECENT.
     */
    private String filter;
    private String sort;

    public LibraryBookmarkPresenter(LibraryBookmarkContract.View view, LifecycleTransformer lifecycle,
            DataManager dataManager) {
        this.pageNum = 1;
        this.hasNextPage = true;
        this.filter = "ALL";
        this.sort = "RECENT";
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) { /* NOOP */ }

    @Override
    public void refreshData() {
        // Swipe refresh is on only for an activated user. A guest gets the guest state and no
        // request is sent.
        this.view.setSwipeRefreshEnabled(isUserActivated());
        if (isUserActivated()) {
            initializeMyLibrary();
        } else {
            this.view.showGuestLibrary();
        }
    }

    @Override
    public void initializeMyLibrary() {
        // With no stored subscription ids, STATE_NO_BOOKMARK is shown without any request.
        if (dataManager.getPreference().getSubscriptionIds().size() == 0) {
            this.view.onState(ListStateLayout.STATE_NO_BOOKMARK);
        } else {
            // The unread count is fetched first, and on success the view's list and paging are
            // reset, the badge is set and page 1 is loaded. If the count request fails, no page is
            // loaded.
            dataManager.getUtilRemoteRepository().getMyLibraryUnreadCount(lifecycle)
                    .subscribe(response -> {
                        this.view.initPagination();
                        setBadgeNum(response.getUnreadCnt());
                        loadSubscriptionPage(1);
                    }, new ErrorHandler(this.view, 0));
        }
    }

    @Override
    public void loadSubscriptionPage(final int pageNum) {
        // Page 1 shows the full loading view, and later pages show only the footer loading row.
        if (pageNum == 1) {
            this.view.showLoading();
        } else {
            this.view.showPageLoading();
        }

        Timber.d("PAGE = %d : filtering = %s, sorting = %s", pageNum, filter, sort);
        dataManager.getUserRemoteRepository()
                .getFilteredSubscriptionsByUser(dataManager.getPreference().getActivatedUserId(),
                        this.filter, this.sort, pageNum, lifecycle)
                .subscribe(response -> subscriptionsLoaded(pageNum, response), new ErrorHandler(view, 0));
    }

    private void subscriptionsLoaded(int pageNum, PaginationResponse response) {
        this.view.hideLoading();
        // The page number and hasNextPage are stored before the view is told. For example, page 3
        // with hasNext false stops any further onLoadNextPage requests.
        this.pageNum = pageNum;
        this.hasNextPage = response.getPagination().isHasNext();
        // An empty page gives STATE_NO_BOOKMARK even past page 1; -1 tells the view that items
        // arrived.
        this.view.onRefreshFinished(response.getSubscriptions().isEmpty() ? ListStateLayout.STATE_NO_BOOKMARK : -1);

        if (!response.getSubscriptions().isEmpty()) {
            List<Series> items = response.getSubscriptions();
            Timber.v("page : %d, series : %d", pageNum, items.size());
            List<Long> newUpdateSeries = new ArrayList<>();
            for (Series series : items) {
                // Each series is tagged with the bookmark card layout, which the fragment's span
                // lookup gives one column.
                series.setResource(R.layout.item_bookmark_series);
                // Ids of series with a new episode are collected. Page 1 replaces the stored
                // new-update set, and later pages add to it.
                if (series.isHasNewEpisode())
                    newUpdateSeries.add(series.getId());
            }
            if (pageNum == 1) {
                this.view.setItems(items);
                dataManager.getPreference().setNewUpdateSeries(newUpdateSeries);
            } else {
                this.view.hidePageLoading();
                this.view.addItems(items);
                dataManager.getPreference().addNewUpdateSeries(newUpdateSeries);
            }
        }
    }

    @Override
    public void updateFilterType(String type) {
        // Reloads only when the filter actually changes, so setting the current value again does
        // nothing.
        if (!this.filter.equals(type)) {
            this.filter = type;
            refreshData();
        }
    }

    @Override
    public void updateSortType(String type) {
        if (!this.sort.equals(type)) {
            this.sort = type;
            refreshData();
        }
    }

    @Override
    public void updateIfChangedState() {
        // A change to bookmarks or to the user needs a full reload. Otherwise only values read
        // from the app session are applied.
        if (dataManager.getPreference().isBookmarksChanged() || dataManager.getPreference().isUserChanged()) {
            refreshData();
        } else {
            // -1 is the fallback when the session holds no unread count, and in that case the
            // badge is left as it is.
            int unreadCnt = dataManager.getAppSession().getFlashAttribute("__G_UNREAD_CNT__", -1);
            if (unreadCnt > -1) {
                setBadgeNum(unreadCnt);
            }
            List<Long> readBookmarkedSeries =
                    dataManager.getAppSession().getFlashAttribute("__G_READ_BOOKMARKED_SERIES__", Collections.emptyList());
            if (!readBookmarkedSeries.isEmpty()) {
                // Each read series id clears its new mark in the view, and errors from the stream
                // are ignored.
                Observable.from(readBookmarkedSeries)
                        .subscribe(this.view::removeNewMark, ObservableHelper::ignoreThrowable);
            }
        }
    }

    @Override
    public void unsubscribeSeries(int position, long seriesId) {
        // The overlay is shown before the request. The third subscribe callback hides it only on
        // completion, not on error.
        this.view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository()
                .unsubscribeSeries(seriesId, lifecycle)
                .subscribe(response -> this.view.seriesUnsubscribed(position), new ErrorHandler(this.view),
                        this.view::hideLoadingLayout);
    }

    @Override
    public void muteSeries(long seriesId) {
        this.view.showLoadingLayout();
        // Succeeds with notifications off, so the view receives false.
        dataManager.getSeriesRemoteRepository()
                .muteSeries(seriesId, lifecycle)
                .subscribe(response -> this.view.updateItemNotiState(seriesId, false),
                        new ErrorHandler(this.view), this.view::hideLoadingLayout);
    }

    @Override
    public void unmuteSeries(long seriesId) {
        this.view.showLoadingLayout();
        // Succeeds with notifications on, so the view receives true.
        dataManager.getSeriesRemoteRepository()
                .unmuteSeries(seriesId, lifecycle)
                .subscribe(response -> this.view.updateItemNotiState(seriesId, true),
                        new ErrorHandler(this.view), this.view::hideLoadingLayout);
    }

    void setBadgeNum(int num) {
        // The view forwards the count to the hosting activity only when that activity is a main
        // view.
        this.view.updateMyLibraryBadge(num);
    }

    public int getPageNum() {
        return pageNum;
    }

    boolean hasNextPage() {
        return hasNextPage;
    }
}
