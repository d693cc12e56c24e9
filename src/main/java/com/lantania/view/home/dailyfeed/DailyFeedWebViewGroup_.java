package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lantania.custom.model.Episode;
import com.lantania.custom.repository.SharedPreference_;

/**
 * The generated subclass: builds the card's views (the web view and the menu button), injects the
 * preferences and binds the click.
 */
public final class DailyFeedWebViewGroup_ extends DailyFeedWebViewGroup {

	public DailyFeedWebViewGroup_(Context context, Episode episode, DailyFeedWebViewListFragment fragment, int position) {
		super(context, episode, fragment, position);
		init_();
	}

	public static DailyFeedWebViewGroup build(Context context, Episode episode, DailyFeedWebViewListFragment fragment, int position) {
		return new DailyFeedWebViewGroup_(context, episode, fragment, position);
	}

	private void init_() {
		pref = new SharedPreference_(getContext());
		setOrientation(LinearLayout.VERTICAL);
		menuButton = new ImageButton(getContext());
		menuButton.setImageResource(android.R.drawable.ic_menu_more);
		menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DailyFeedWebViewGroup_.this.menuButton();
			}
		});
		addView(menuButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		webView = new WebView(getContext());
		addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		afterViews();
	}
}
