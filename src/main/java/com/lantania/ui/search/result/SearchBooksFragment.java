/*
 * Novels result tab: it returns PAGE_NOVELS, so the base fragment loads paginated book results;
 * its screen name is null.
 */
package com.lantania.ui.search.result;

/**
 * Search page for Novels
 */

public class SearchBooksFragment extends BaseSearchResultFragment {

    public static SearchBooksFragment newInstance() {
        return new SearchBooksFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getPagerNum() {
        return PAGE_NOVELS;
    }
}
