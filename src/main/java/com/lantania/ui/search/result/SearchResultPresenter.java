/*
 * Loads search results for the result fragments and turns them into list items. loadSearchMain
 * fetches the combined result and builds header-plus-items sections for top results, novels,
 * comics and people. loadSearchSpecificPage fetches one category page, and loadMoreResults fetches
 * later pages for the stored query. The current query and the hasNext flag of the last paged
 * response are kept here and read back by the fragment for its duplicate check and for load-more.
 * Requests go through the remote repository with the injected lifecycle transformer, and a failure
 * in any request shows the no-result state.
 */
package com.lantania.ui.search.result;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;
import com.lantania.data.model.SearchPaginationResult;
import com.lantania.data.model.SearchResult;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchResultPresenter implements BaseSearchResultContract.Presenter {

    private final BaseSearchResultContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    /**
     * Set by main loads and first-page loads only; the fragment compares new queries against it,
     * and loadMoreResults reuses it.
     */
    private String currentQuery = "";
    /**
     * Updated from each paged response; main loads leave it unchanged.
     */
    private boolean hasNextPage = false;

    public SearchResultPresenter(BaseSearchResultContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) { }

    @Override
    public void loadSearchMain(String query) {
        // Stored before the request, so a query that fails still counts as current and the
        // fragment ignores a repeat of it.
        currentQuery = query;
        view.showLoading();
        dataManager.getUtilRemoteRepository().getSearchResult(query, lifecycle)
            .subscribe(result -> {
                searchMainLoaded(result);
                }, (e) -> {
                    // Any error, such as a network failure, is shown as the no-result state.
                    view.onState(ListStateLayout.STATE_SEARCH_NO_RESULT);
                });
    }

    private void searchMainLoaded(SearchResult result) {
        view.hideLoading();
        // Only the top results decide emptiness: a result with books but no top results shows the
        // no-result state.
        if (result.getTops() != null && result.getTops().size() != 0) {
            view.setItems(buildMainPageData(result));
        } else {
            view.onState(ListStateLayout.STATE_SEARCH_NO_RESULT);
        }
    }

    @Override
    public void loadMoreResults(int pagerNum, int nextPageNum) {
        view.showPageLoading();
        // Pages after the first always belong to the query stored by the last main or first-page
        // load.
        loadSearchSpecificPage(currentQuery, pagerNum, nextPageNum);
    }

    @Override
    public void loadSearchSpecificPage(String query, int pagerNum, int page) {
        // Only page 1 replaces the stored query; later pages keep it.
        if (page == 1) {
            currentQuery = query;
        }

        Observable<SearchPaginationResult> search;
        switch (pagerNum) {
            case BaseSearchResultFragment.PAGE_COMICS:
                search = dataManager.getUtilRemoteRepository().getSearchComicsResult(query, page, lifecycle);
                break;
            case BaseSearchResultFragment.PAGE_NOVELS:
                search = dataManager.getUtilRemoteRepository().getSearchBooksResult(query, page, lifecycle);
                break;
            case BaseSearchResultFragment.PAGE_PEOPLE:
                search = dataManager.getUtilRemoteRepository().getSearchPeopleResult(query, page, lifecycle);
                break;
            default:
                // PAGE_MAIN and unknown numbers throw, because the main page is loaded through
                // loadSearchMain.
                throw new IllegalArgumentException("Unknown pager num : " + pagerNum);
        }

        search.subscribe((result) -> {
            searchSpecificPageLoaded(page, result);
            }, (e) -> {
                view.onState(ListStateLayout.STATE_SEARCH_NO_RESULT);
            });
    }

    private void searchSpecificPageLoaded(int page, SearchPaginationResult result) {
        view.hideLoading();
        // The fragment reads this flag in onLoadNextPage to decide whether to request the next
        // page.
        hasNextPage = result.getPagination().isHasNext();

        // On page 1, an empty result shows the no-result state, and otherwise setItems replaces
        // the list. Later pages hide the page loader and append their items.
        if (page == 1) { // First page
            if (result.getResult().size() == 0) {
                view.onState(ListStateLayout.STATE_SEARCH_NO_RESULT);
            } else {
                TapasUtils.setSearchItemsResource(result.getResult());
                view.setItems(result.getResult());
            }
        } else {
            view.hidePageLoading();
            TapasUtils.setSearchItemsResource(result.getResult());
            view.addItems(result.getResult());
        }
    }

    private List<Item> buildMainPageData(SearchResult result) {
        List<Item> items = new ArrayList<>();

        // Sections are added in the order top, novels, comics, people, and each appears only when
        // its list is non-null and non-empty. The top header gets action -1 and so has no button.
        // The others get "See all >" with their page number as the action; for example, the novels
        // header gets 2.
        if (result.getTops() != null && result.getTops().size() > 0) {
            items.add(getMainHeader(TITLE_HEADER_TOP, -1));
            TapasUtils.setSearchItemsResource(result.getTops());
            items.addAll(result.getTops());
        }

        if (result.getBooks() != null && result.getBooks().size() > 0) {
            items.add(getMainHeader(TITLE_HEADER_NOVEL, TITLE_BTN_SEE_ALL, BaseSearchResultFragment.PAGE_NOVELS));
            TapasUtils.setSearchItemsResource(result.getBooks());
            items.addAll(result.getBooks());
        }

        if (result.getComics() != null && result.getComics().size() > 0) {
            items.add(getMainHeader(TITLE_HEADER_COMICS, TITLE_BTN_SEE_ALL, BaseSearchResultFragment.PAGE_COMICS));
            TapasUtils.setSearchItemsResource(result.getComics());
            items.addAll(result.getComics());
        }

        if (result.getPeople() != null && result.getPeople().size() > 0) {
            items.add(getMainHeader(TITLE_HEADER_PEOPLE, TITLE_BTN_SEE_ALL, BaseSearchResultFragment.PAGE_PEOPLE));
            TapasUtils.setSearchItemsResource(result.getPeople());
            items.addAll(result.getPeople());
        }

        return items;
    }

    private Item getMainHeader(String title, int action) {
        return getMainHeader(title, null, action);
    }

    /**
     * An action of -1 means no button: the exists flag, the button title and the action are all
     * left unset.
     */
    private Item getMainHeader(String title, String btnTitle, int action) {
        Header header = new Header();
        header.setResource(R.layout.item_search_header);
        header.setTitle(title);
        if (action != -1) {
            header.setButtonExist(true);
            header.setButtonTitle(btnTitle);
            header.setButtonAction(action);
        }
        return header;
    }

    String getCurrentQuery() {
        return currentQuery;
    }

    boolean hasNextPage() {
        return hasNextPage;
    }
}
