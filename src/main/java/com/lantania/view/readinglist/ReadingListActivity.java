/*
 * Activity for the reading-list tab. afterViews marks READING_LIST as the current tab in
 * repository and refreshes the action bar tabs. On its first run for this instance, it also
 * creates a ReadingListFragment_ and installs it with PandaUtil.replaceFragment.
 */
package com.lantania.view.readinglist;

import android.content.Intent;

import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActionbarFragmentActivity;

public class ReadingListActivity extends BaseActionbarFragmentActivity {
	
	private ReadingListFragment fragment;
	
	void afterViews() {
		repository.setCurrentTabType(TabType.READING_LIST);
		
		actionbarViewGroup.updateTabs();
		
		// Guards against a second afterViews call replacing the fragment that is already shown.
		if (fragment == null) {
			fragment = ReadingListFragment_.builder().build();
			PandaUtil.replaceFragment(this, fragment);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent delivered to this running activity scrolls the fragment's list back to the
		// top instead of rebuilding it.
		scrollToTop(fragment, TabType.READING_LIST);
	}
	
	@Override
	protected void setCurrentTab() {
		repository.setCurrentTabType(TabType.READING_LIST);
	}
	
	@Override
	public void updateReadingListNotiDot() {
		actionbarViewGroup.safeUpdateReadingListNotiDot();
	}
	
}
