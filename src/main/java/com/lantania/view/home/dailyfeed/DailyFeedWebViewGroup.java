package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Content;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Image;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.view.AvailableMenu;

/**
 * One card of the daily feed: the episode's images in a web view, scaled down to the screen
 * width, and a menu button that opens the feed card menu for it. The callback, when set, runs
 * once the page has loaded.
 */
public class DailyFeedWebViewGroup extends LinearLayout {
	private static final String IMG_TEMPLATE = "<img src=\"%s\" width=\"%d\" height=\"%d\" style=\"display:block\"/>";

	WebView webView;
	ImageButton menuButton;
	SharedPreference_ pref;

	private Episode episode;
	private DailyFeedWebViewListFragment fragment;
	private int position;
	private PandaSimpleCallback callback;

	public DailyFeedWebViewGroup(Context context) {
		super(context);
	}

	public DailyFeedWebViewGroup(Context context, Episode episode, DailyFeedWebViewListFragment fragment, int position) {
		this(context);
		this.episode = episode;
		this.fragment = fragment;
		this.position = position;
	}

	void afterViews() {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				if (callback != null) {
					callback.callback();
				}
			}
		});
		update();
	}

	void menuButton() {
		DailyFeedMenuActivity_.intent(fragment).episode(episode).series(episode.getSeries()).position(position).startForResult(100);
		((AvailableMenu) fragment.getActivity()).shrink();
	}

	public void setCallback(PandaSimpleCallback callback) {
		this.callback = callback;
	}

	private void update() {
		float width = pref.actualDeviceWidth().d();
		StringBuilder builder = new StringBuilder();
		if (episode.getContents() != null) {
			for (Content content : episode.getContents()) {
				Image image = content.getImage();
				image.clearScaled();
				if (width > 0 && image.getWidth() > width) {
					float ratio = width / image.getWidth();
					image.setScaledWidth((int) width);
					image.setScaledHeight((int) (image.getHeight() * ratio));
				}
				builder.append(String.format(IMG_TEMPLATE, image.getUrl(), image.getScaledWidth(), image.getScaledHeight()));
			}
		}
		webView.loadDataWithBaseURL(null, "<html><body style=\"margin:0\">" + builder + "</body></html>", "text/html", "UTF-8", null);
	}
}
