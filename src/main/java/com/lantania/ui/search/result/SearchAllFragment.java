package com.lantania.ui.search.result;

/**
 * Search page for "all" kind of content includes Comics, Novels, People
 */

public class SearchAllFragment extends BaseSearchResultFragment {

    public static SearchAllFragment newInstance() {
        return new SearchAllFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getPagerNum() {
        // The "all" tab uses a single unpaged request for all sections.
        return PAGE_MAIN;
    }
}
