package com.lantania.view.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lantania.custom.model.User;
import com.lantania.custom.view.PandaWebViewClient;

/**
 * The profile's posts: a web view for the user's post page. No file names that page's address,
 * so it stays empty and has no next page to load.
 */
public class ProfilePostWebViewGroup extends FrameLayout {
	final WebView webView;

	public ProfilePostWebViewGroup(Context context) {
		this(context, null);
	}

	public ProfilePostWebViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		webView = new WebView(context);
		webView.setWebViewClient(new PandaWebViewClient());
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Shows the posts of the given user: the page has no address to load. */
	void show(User user) {
	}

	/** Reloads the page. */
	void afterViews() {
		webView.reload();
	}

	boolean isExistNextPage() {
		return false;
	}

	void loadMore() {
	}

	String getUrl() {
		return webView.getUrl();
	}
}
