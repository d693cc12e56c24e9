package com.lantania.view.search;

import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseSubActionbarFragmentActivity;
import com.lantania.view.actionbar.SearchActionbarViewGroup;
import com.lantania.view.actionbar.SearchActionbarViewGroup_;

import java.util.List;

/**
 * The search screen of the oldest screens: the search action bar over the search history
 * (SearchHistoryFragment); a search shows the results for the keyword (SearchResultsFragment).
 * Its opener SearchActivity_ opens the app's current search screen instead.
 */
public class SearchActivity extends BaseSubActionbarFragmentActivity {

	SearchActionbarViewGroup searchActionBar;

	private SearchResultsFragment searchResultsFragment;

	void afterViews() {
		searchActionBar = SearchActionbarViewGroup_.build(this);
		getSupportActionBar().setCustomView(searchActionBar);
		PandaUtil.replaceFragment(this, SearchHistoryFragment_.builder().build());
	}

	/**
	 * Puts the keyword in the action bar, moves it to the top of the search history and shows its
	 * results on the tab the results were last on.
	 */
	public void requestSearch(String keyword) {
		searchActionBar.setKeyword(keyword);
		List<String> searchHistories = repository.getSearchHistories();
		searchHistories.remove(keyword);
		searchHistories.add(0, keyword);

		if (searchResultsFragment == null) {
			searchResultsFragment = SearchResultsFragment_.builder().build();
			searchResultsFragment.setSearchActionBar(searchActionBar);
		}
		if (!searchResultsFragment.isAdded()) {
			PandaUtil.replaceFragment(this, searchResultsFragment);
			fragmentManager.executePendingTransactions();
		}
		searchResultsFragment.requestSearch();
	}
}
