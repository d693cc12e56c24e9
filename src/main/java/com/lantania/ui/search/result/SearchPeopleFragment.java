/*
 * People result tab: it returns PAGE_PEOPLE, so the base fragment loads paginated people results;
 * its screen name is null.
 */
package com.lantania.ui.search.result;

/**
 * Search page for people
 */

public class SearchPeopleFragment extends BaseSearchResultFragment {

    public static SearchPeopleFragment newInstance() {
        return new SearchPeopleFragment();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getPagerNum() {
        return PAGE_PEOPLE;
    }
}
