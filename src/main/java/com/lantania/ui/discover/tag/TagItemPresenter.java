/*
 * Loads the series for one tag page by page and tracks whether the server reports more pages.
 * loadFirstPage sets the tag id and type, updateFilter changes type and sort, and each load goes
 * through loadPageByPageNum. That method shows the matching loading indicator and fetches a page
 * tied to the lifecycle. It then sets each series to the row layout and passes the results to the
 * view. Page 1 replaces the list and later pages append to it.
 */
package com.lantania.ui.discover.tag;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.ui.discover.detail.BaseDiscoverPresenter;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

public class TagItemPresenter extends BaseDiscoverPresenter<TagItemContract.View> implements TagItemContract.Presenter {

    /**
     * Tag id sent with each request; it is 0 until loadFirstPage sets it.
     */
    private long id = 0;
    /**
     * Starts true so paging is allowed before the first response; each response then overwrites it
     * from its pagination data.
     */
    private boolean hasNext = true;

    public TagItemPresenter(TagItemContract.View view, LifecycleTransformer lifecycleProvider, DataManager dataManager) {
        super(view, lifecycleProvider, dataManager);
    }

    /**
     * Saves nothing, so id, type and sort are not kept in the bundle.
     */
    @Override public void onSaveInstanceState(Bundle data) {
    }

    @Override
    public void updateFilter(String type, String sort) {
        // "ALL" in any case becomes an empty type, and a null type or sort leaves the current
        // value. Sort is also put into the options map. Neither branch starts a load.
        if (type != null) {
            this.type = type.equalsIgnoreCase("ALL") ? "" : type;
        }
        if (sort != null) {
            this.sort = sort;
            this.options.put("sort", sort);
        }
    }

    @Override
    public void refreshData() {
        // Reloads page 1 with the current id and type, which replaces the list.
        loadPageByPageNum(1);
    }

    @Override
    public void loadFirstPage(long id, String type, long subCatId) {
        // subCatId is accepted by the contract but not used here.
        this.id = id;
        this.type = type;
        loadPageByPageNum(1);
    }

    @Override
    public void loadPageByPageNum(int page) {
        // Page 1 shows the full loading state; later pages show the page loading indicator.
        if (page == 1) {
            view.showLoading();
        } else {
            view.showPageLoading();
        }
        dataManager.getContentRemoteRepository()
                .getTaggedSeriesBySeriesType(id, type, page, lifecycle)
                .map(result -> {
                    // hasNext is updated in the map step, before the view receives the page.
                    hasNext = result.getPagination().isHasNext();
                    // Each series gets the row layout before it reaches the view.
                    TapasUtils.setItemResource(result.getSeries(), R.layout.item_series_row);
                    return result.getSeries();
                })
                .subscribe(result -> {
                    view.hidePageLoading();
                    // Only an empty first page switches to STATE_FILTER_NO_RESULT; an empty later
                    // page appends nothing.
                    if (page == 1 && result.isEmpty()) {
                        view.onState(ListStateLayout.STATE_FILTER_NO_RESULT);
                    } else if (page == 1) {
                        view.setItems(result);
                    } else {
                        view.addItems(result);
                    }
                }, new ErrorHandler(view));
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

}
