/*
 * Interfaces shared by the search result pages. The view adds a page-level loader for pagination
 * and a way to open a series. The presenter loads the combined main result, a single category
 * page, or the next page, and holds the fixed header and button titles used by
 * SearchResultPresenter.
 */
package com.lantania.ui.search.result;

import com.lantania.data.model.SearchItem;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

public interface BaseSearchResultContract {
    interface View extends TapasListView {
        void showPageLoading();
        void hidePageLoading();
        void showSeries(SearchItem searchItem);
    }

    interface Presenter extends TapasPresenter {
        String TITLE_HEADER_TOP = "Top Result";
        String TITLE_HEADER_COMICS = "Comics";
        String TITLE_HEADER_NOVEL = "Novels";
        String TITLE_HEADER_PEOPLE = "people";
        String TITLE_BTN_SEE_ALL = "See all >";
        void loadSearchMain(String query);
        /**
         * Unlike loadSearchSpecificPage, this takes no query and reuses the one the presenter
         * already holds.
         */
        void loadMoreResults(int pagerNum, int page);
        void loadSearchSpecificPage(String query, int pagerNum, int page);
    }
}
