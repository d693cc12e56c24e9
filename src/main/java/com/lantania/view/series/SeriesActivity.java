package com.lantania.view.series;

import android.view.View;

import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseSubActionbarFragmentActivity;
import com.lantania.view.actionbar.SubActionBarViewGroup;

/**
 * The series screen of the oldest screens: the sub action bar over the series' episode list
 * (SeriesListFragment). Its opener SeriesActivity_ opens the app's current series screen instead.
 */
public class SeriesActivity extends BaseSubActionbarFragmentActivity {

	Long seriesId;

	String humanUrl;

	private SeriesListFragment fragment;

	void afterViews() {
		if (fragment == null) {
			fragment = SeriesListFragment_.builder().seriesId(seriesId).humanUrl(humanUrl).needHeader(true).build();
			PandaUtil.replaceFragment(this, fragment);
		}
	}

	public SubActionBarViewGroup getSubActionBar() {
		return subActionBar;
	}

	/**
	 * Once the series has loaded, the bar's more button opens the series menu, whose result goes
	 * back to the episode list (50001).
	 */
	public void updateMoreButton() {
		subActionBar.setMoreOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SeriesMenuActivity_.intent(fragment).series(fragment.series).startForResult(50001);
				shrink();
			}
		});
	}
}
