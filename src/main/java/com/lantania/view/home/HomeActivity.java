/*
 * Home tab screen that hosts the daily-feed web-view list fragment and forwards a pending DeepLink
 * once. afterViews marks the home tab current, refreshes the tabs and installs the fragment only
 * when none is held. onNewIntent scrolls that fragment to the top. startDeepLinking consumes
 * deepLink and may first send a screen hit and a campaign hit.
 */
package com.lantania.view.home;

import android.content.Intent;

import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.o;
import com.lantania.custom.Logger;
import com.lantania.custom.model.DeepLink;
import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActionbarFragmentActivity;
import com.lantania.view.home.dailyfeed.DailyFeedWebViewListFragment;
import com.lantania.view.home.dailyfeed.DailyFeedWebViewListFragment_;

public class HomeActivity extends BaseActionbarFragmentActivity {
	DeepLink deepLink;

	private DailyFeedWebViewListFragment fragment;

	void afterViews() {
		repository.setCurrentTabType(TabType.HOME);
		actionbarViewGroup.updateTabs();

		// The null check stops a repeated afterViews call from replacing the fragment that is
		// already shown.
		if (fragment == null) {
			fragment = DailyFeedWebViewListFragment_.builder().build();
			PandaUtil.replaceFragment(this, fragment);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Logger.d("%s onNewIntent called", getClass().getName());
		scrollToTop(fragment, TabType.HOME);
	}

	public void updateActionBarFeedCount() {
		actionbarViewGroup.updateFeedIndicator();
	}

	@Override
	protected void setCurrentTab() {
		repository.setCurrentTabType(TabType.HOME);		
	}

	/**
	 * Clearing deepLink after forwarding makes later calls do nothing until a new link is
	 * injected. The two tracker calls run only when tracking is on and the campaign type equals
	 * "mobile-ribbon".
	 */
	public void startDeepLinking() {
		if (deepLink != null) {
			if (PandaUtil.shouldTracking()) {
				String campaignType = deepLink.getCampaignType();
				if (campaignType != null && ("mobile-ribbon").equals(campaignType)) {
					o tracker = PandaUtil.getTracker(this);
					tracker.a("Daily Feed Screen");
					tracker.a((new l())
							.c("https://play.google.com/store/apps/details?id=com.lantania&referrer=utm_source%3Dm-lantania%26utm_medium%3Dribbon%26utm_content%3Dget-it-free%26utm_campaign%3Dmobile-ribbon").a());
				}
			}
			PandaUtil.forwardByDeepLink(this, deepLink);
			deepLink = null;
		}
	}
}
