package com.lantania.view.search;

import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActionbarFragmentActivity;

/**
 * The search tab of the oldest screens: the action bar with the search tab marked, over the
 * search browse fragment.
 */
public class SearchBrowseActivity extends BaseActionbarFragmentActivity {

	private SearchBrowseFragment fragment;

	void afterViews() {
		repository.setCurrentTabType(TabType.SEARCH);
		actionbarViewGroup.updateTabs();

		if (fragment == null) {
			fragment = SearchBrowseFragment_.builder().build();
			PandaUtil.replaceFragment(this, fragment);
		}
	}

	@Override
	protected void setCurrentTab() {
		repository.setCurrentTabType(TabType.SEARCH);
	}
}
