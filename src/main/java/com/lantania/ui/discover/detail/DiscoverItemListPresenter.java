/*
 * Loads discover series lists a page at a time and hands them to the view. Filter and paging state
 * live in the inherited options map, which every request sends. loadFirstPage sets id, type and
 * since and requests page one. updateFilter changes type and sort without requesting anything.
 * refreshData requests page one again. loadPageByPageNum updates hasNext from each response, and
 * sets since from it once.
 */
package com.lantania.ui.discover.detail;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.DiscoverResult;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class DiscoverItemListPresenter extends BaseDiscoverPresenter<DiscoverItemListContract.View> implements DiscoverItemListContract.Presenter {

    /**
     * A since of 0 means no timestamp is fixed yet. id chooses which remote list
     * getDiscoverSeriesList queries.
     */
    private long id, since = 0;
    private boolean hasNext = true;

    public DiscoverItemListPresenter(DiscoverItemListContract.View view,
                                     LifecycleTransformer lifecycle,
                                     DataManager dataManager) {
        super(view, lifecycle, dataManager);
        // Set once in the constructor, so every request carries snippet=false.
        options.put("snippet", "false");
    }

    @Override
    public void updateFilter(String type, String sort) {
        if(type != null) {
            // "ALL" in any letter case becomes an empty type, so "all" is sent as "".
            // loadFirstPage also sends "" for a null type.
            this.type = type.equalsIgnoreCase("ALL") ? "" : type;
            options.put("type", this.type);
        }

        if(sort != null) {
            this.sort = sort;
            options.put("sort", this.sort);
        }
    }

    @Override
    public void refreshData() {
        // Only a since that is already fixed moves to the current time. While since is still 0,
        // the next response's since is adopted in loadPageByPageNum instead.
        if(since != 0) {
            since = System.currentTimeMillis();
            options.put("since", String.valueOf(since));
        }
        loadPageByPageNum(1);
    }

    @Override
    public void loadFirstPage(long id, String type, long since) {
        this.id = id;
        this.type = type;
        if(since != 0) {
            this.since = since;
            options.put("since", String.valueOf(since));
        }
        options.put("type", type == null ? "" : type);
        loadPageByPageNum(1);
    }

    @Override
    public void loadPageByPageNum(int page) {
        // Page one shows no page spinner; later pages show one, and the subscriber hides it in
        // both cases.
        if(page != 1) view.showPageLoading();

        options.put("page", String.valueOf(page));
        getDiscoverSeriesList(id)
                .map(discoverResult -> {
                    hasNext = discoverResult.getPagination().isHasNext();
                    // The first nonzero since from a response is kept and sent with all later
                    // pages. A since set earlier by loadFirstPage or refreshData is never
                    // overwritten here.
                    if(since == 0 && discoverResult.getPagination().getSince() != 0){
                        since = discoverResult.getPagination().getSince();
                        options.put("since", String.valueOf(since));
                    }
                    // Tags each series with item_series_row so the adapter renders it as a series
                    // row.
                    TapasUtils.setItemResource(discoverResult.getSeries(), R.layout.item_series_row);
                    return discoverResult.getSeries();
                })
                .subscribe(seriesList -> {
                    view.hidePageLoading();
                    // An empty first page switches the view to STATE_FILTER_NO_RESULT instead of
                    // listing nothing. An empty later page adds nothing.
                    if(page == 1 && seriesList.isEmpty()) {
                        view.onState(ListStateLayout.STATE_FILTER_NO_RESULT);
                    } else if(page == 1) {
                        view.setItems(seriesList);
                    } else {
                        view.addItems(seriesList);
                    }
                }, new ErrorHandler(view));
    }

    private Observable<DiscoverResult> getDiscoverSeriesList(long id) {
        // Negative ids select the fresh lists: -11 maps to "community_books" and any other
        // negative id, such as -5, maps to "community". Ids of 0 or more are discover layout ids.
        if(id < 0) { // fresh
            return dataManager
                    .getContentRemoteRepository()
                    .getFreshSeriesList(id == -11 ? "community_books" : "community", options, lifecycle);
        } else {
            return dataManager
                    .getContentRemoteRepository()
                    .getSeriesListByDiscoverLayoutId(id, options, lifecycle);
        }
    }

    @Override public boolean hasNext() { return hasNext; }

    /**
     * Saves nothing, so id, since and the filters are not written to outState.
     */
    @Override public void onSaveInstanceState(Bundle outState) { }

}
