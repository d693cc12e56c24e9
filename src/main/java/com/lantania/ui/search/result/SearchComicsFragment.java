/*
 * Comics result tab: it returns PAGE_COMICS, so the base fragment loads paginated comic results;
 * its screen name is null.
 */
package com.lantania.ui.search.result;

public class SearchComicsFragment extends BaseSearchResultFragment {

    public static SearchComicsFragment newInstance() {
        return new SearchComicsFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getPagerNum() {
        return PAGE_COMICS;
    }
}
