/*
 * Loads one user's subscribed series page by page and pushes them to the list view. initData
 * either marks another user's private bookmarks as hidden or shows loading and fetches page 1.
 * loadMoreSubscriptions shows the page spinner before fetching a later page. subscriptionLoaded
 * records the page number and the server's has-next flag, which the fragment checks through
 * hasNextPage before asking for more. Page 1 replaces the list or shows the empty state, and later
 * pages are appended.
 */
package com.lantania.ui.profile;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

public class ProfileSubscriptionListPresenter implements ProfileSubscriptionListContract.Presenter {
    private final ProfileSubscriptionListContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final User selectedUser;

    /**
     * Number of the last page loaded; it starts at 1.
     */
    private int pageNum = 1;
    /**
     * Starts true, so the first has-next check passes before any response. initData clears it for
     * private bookmarks, and each response overwrites it.
     */
    private boolean hasNextPage = true;

    public ProfileSubscriptionListPresenter(ProfileSubscriptionListContract.View view,
                                            LifecycleTransformer lifecycle,
                                            DataManager dataManager,
                                            User selectedUser) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.selectedUser = selectedUser;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void initData() {
        // Another user's private bookmarks are never requested. The view gets
        // STATE_PRIVATE_BOOKMARK and paging stops.
        if(selectedUser != null && selectedUser.getId() != dataManager.getPreference().getActivatedUserId()
                && selectedUser.isPrivateBookmarks()) {
            view.setViewState(ListStateLayout.STATE_PRIVATE_BOOKMARK);
            hasNextPage = false;
        } else {
            view.showLoading();
            loadSubscriptions(1);
        }
    }

    @Override
    public void loadMoreSubscriptions(int page) {
        view.showPageLoading();
        loadSubscriptions(page);
    }

    @Override
    public void loadSubscriptions(int page) {
        // Requires selectedUser to be non-null. On failure pageNum and hasNextPage keep their old
        // values.
        dataManager.getUserRemoteRepository().getSubscriptionsByUser(selectedUser.getId(), page, lifecycle)
                .subscribe(response -> subscriptionLoaded(page, response),
                        new ErrorHandler(view, 0));

    }

    private void subscriptionLoaded(int page, PaginationResponse subscriptions){
        // hideLoading runs for every page, including later ones.
        view.hideLoading();
        this.pageNum = page;
        this.hasNextPage = subscriptions.getPagination().isHasNext();

        // An empty first page shows STATE_NO_BOOKMARK_PROFILE instead of an empty list. An empty
        // later page appends nothing.
        if(page == 1 && subscriptions.getSubscriptions().isEmpty()) {
            view.onState(ListStateLayout.STATE_NO_BOOKMARK_PROFILE);
        } else {
            List<Series> seriesList = subscriptions.getSubscriptions();
            // Each series is tagged with the row layout resource before it reaches the view.
            for(Series series : seriesList)
                series.setResource(R.layout.item_series_row);
            
            // For example, page 3 with 20 series hides the page spinner shown by
            // loadMoreSubscriptions and appends the 20 rows, and pageNum is already 3.
            if(page == 1) {
                view.setItems(seriesList);
            } else {
                view.hidePageLoading();
                view.addItems(seriesList);
            }
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }
}
