/*
 * Shows a popup for the repository's current event. afterInject reads the event and parses its
 * asset link into imageDeepLink; it parses the button link into buttonDeepLink only for kind
 * "LINK". afterViews sizes the popup and image and sets the button label. Each click handler
 * reports a popup action to mixpanelHelper before closing. The handlers differ in how they close:
 * cancel goes back with RESULT_CANCELED, eventImage finishes with result code 60006 and a DeepLink
 * under "deepLink", and participate does the same only for "LINK" events.
 */
package com.lantania.view.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.google.android.gms.analytics.l;
import com.lantania.custom.Logger;
import com.lantania.custom.model.DeepLink;
import com.lantania.custom.model.Event;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActivity;

public class EventActivity extends BaseActivity {
	private static final String CAMPAIGN_SOURCE_PARAM = "utm_source";
	
	DeepLink buttonDeepLink;

	DeepLink imageDeepLink;

	Event event;
	
	View rootView;

	TextView participate;

	ImageView eventImage;

	/**
	 * Runs before any view exists. buttonDeepLink stays null for kinds other than "LINK", which
	 * matches the same kind check in participate.
	 */
	void afterInject() {
		overridePendingTransition(2130968581, 2130968586);
		event = repository.getEvent();
		
		imageDeepLink = PandaUtil.populateDeepLink(Uri.parse(event.getAssetLink()));
		if ("LINK".equals(event.getKind())) {
			buttonDeepLink = PandaUtil.populateDeepLink(Uri.parse(event.getButtonLink()));
		}
	}

	void afterViews() {
		int screenWidth = pref.deviceWidth().d();
		int deviceWidth = getResources().getDimensionPixelSize(2131362427);
		// popup width is a fixed fraction of the screen width, image keeps its aspect ratio
		int popupWidth = deviceWidth * screenWidth / getResources().getDimensionPixelSize(2131362570);
		Logger.d("%d %d %d", screenWidth, deviceWidth, popupWidth);
		rootView.getLayoutParams().width = popupWidth;
		// The height keeps the asset's aspect ratio: a 600x300 asset in a 540 px popup gets
		// 540*300/600 = 270 px. The asset width must be nonzero, or the integer division throws
		// ArithmeticException.
		eventImage.getLayoutParams().height = popupWidth * event.getAssetHeight() / event.getAssetWidth();
		ImageLoader.getInstance().displayImage(event.getAssetUrl(), eventImage);
		participate.setText(event.getButtonLabel());
	}

	void cancel() {
		mixpanelHelper.trackEventPopup("Cancel Popup", event);
		setResult(RESULT_CANCELED);
		onBackPressed();
	}

	/**
	 * Always returns imageDeepLink, which afterInject builds for every event kind.
	 */
	void eventImage() {
		mixpanelHelper.trackEventPopup("See Event", event);
		trackGaCampaign(event.getAssetLink());
		Intent data = new Intent();
		data.putExtra("deepLink", imageDeepLink);
		setResult(60006, data);
		finish();
	}

	/**
	 * For kinds other than "LINK" no result is set, so the caller gets the activity's default
	 * canceled result.
	 */
	void participate() {
		mixpanelHelper.trackEventPopup("See Winners", event);
		trackGaCampaign(event.getButtonLink());
		Intent data = new Intent();
		if ("LINK".equals(event.getKind())) {
			data.putExtra("deepLink", buttonDeepLink);
			setResult(60006, data);
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(2130968582, 2130968588);
	}

	/**
	 * Sends only when tracking is enabled and the URL contains utm_source. The url must be
	 * non-null because contains is called on it.
	 */
	private void trackGaCampaign(String url) {
		if (PandaUtil.shouldTracking() && url.contains(CAMPAIGN_SOURCE_PARAM)) {
			PandaUtil.getTracker(this).a((new l()).c(url).a());
		}
	}
}
