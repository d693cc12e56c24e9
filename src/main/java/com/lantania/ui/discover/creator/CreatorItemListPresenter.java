/*
 * Loads pages of creators from the content remote repository and hands them to the view, with the
 * request parameters kept in the `options` map inherited from `BaseDiscoverPresenter`.
 * `updateFilter` changes the type and sort entries. `refreshData` and `loadFirstPage` set the
 * since anchor and request page 1, and later pages go through `loadPageByPageNum` for as long as
 * `hasNext` reports more. The since value pins every page to one point in time. If it is still 0
 * when the first response arrives, the server's pagination since is adopted and sent with all
 * later pages.
 */
package com.lantania.ui.discover.creator;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.ui.discover.detail.BaseDiscoverPresenter;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CreatorItemListPresenter extends BaseDiscoverPresenter<CreatorItemListContract.View>
        implements CreatorItemListContract.Presenter {

    /**
     * Starts true so the first page can be requested, then is overwritten from each response's
     * pagination.
     */
    private boolean hasNext = true;
    private long since = 0;
    /**
     * Stays "HOT" until `updateFilter` gets a non-null type, and `getFilterType` returns it
     * lower-cased, e.g. "hot".
     */
    private String filterType = "HOT";

    public CreatorItemListPresenter(CreatorItemListContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        super(view, lifecycle, dataManager);
    }

    @Override
    public void updateFilter(String seriesType, String sort) {
        // A null argument leaves that filter untouched, so a caller can change only the sort or
        // only the type.
        if (seriesType != null) {
            filterType = seriesType;
            options.put("type", filterType);
        }
        if (sort != null) {
            // "TITLE" in any case is sent as "NAME" and other values pass through unchanged, e.g.
            // "title" becomes "NAME" while "new" stays "new".
            this.sort = sort.equalsIgnoreCase("TITLE") ? "NAME" : sort;
            options.put("sort", this.sort);
        }
    }

    @Override
    public void refreshData() {
        // Anchoring since to the current time makes the callback in `loadPageByPageNum` keep it,
        // because it is no longer 0.
        since = System.currentTimeMillis();
        options.put("since", String.valueOf(since));
        loadPageByPageNum(1);
    }

    @Override
    public void loadFirstPage(long categoryId, String seriesType, long xref) {
        // `type`, not `filterType`, decides through `TapasUtils.isBookContent` which creator list
        // is requested, and `xref` here becomes the since anchor.
        type = seriesType;
        since = xref;

        options.put("since", String.valueOf(xref));

        loadPageByPageNum(1);
    }

    @Override
    public void loadPageByPageNum(final int pageNum) {
        // Page 1 shows the full loading state and later pages show only the page loader.
        if (pageNum == 1) view.showLoading(); else view.showPageLoading();
        // The page is written into the shared map, so each request also carries every type, sort
        // and since entry put there earlier.
        options.put("page", String.valueOf(pageNum));

        dataManager.getContentRemoteRepository()
                .getCreatorListBySeriesType(TapasUtils.isBookContent(type), options, lifecycle)
                .map(creatorList -> {
                    hasNext = creatorList.getPagination().isHasNext();
                    // Only the first response of a list with since 0 sets the anchor, so later
                    // pages reuse the server's since instead of drifting.
                    if (since == 0) {
                        since = creatorList.getPagination().getSince();
                        options.put("since", String.valueOf(since));
                    }
                    // Every creator is tagged with the row layout that the adapter uses to inflate
                    // it.
                    TapasUtils.setItemResource(creatorList.getCreators(), R.layout.item_creator_row);
                    return creatorList.getCreators();
                })
                .subscribe(it -> {
                        view.hidePageLoading();
                        // An empty first page shows the filter no-result state, while an empty
                        // later page appends nothing.
                        if (pageNum == 1 && it.isEmpty()) {
                            // empty state
                            view.onState(ListStateLayout.STATE_FILTER_NO_RESULT);
                        } else if (pageNum == 1) {
                            // Page 1 replaces the list and later pages are appended.
                            view.setItems(it);
                        } else {
                            view.addItems(it);
                        }
                    }, new ErrorHandler(view));
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public String getFilterType() {
        return filterType.toLowerCase();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
