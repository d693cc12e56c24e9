package com.lantania.view.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lantania.custom.model.User;
import com.lantania.custom.view.PandaWebViewClient;

/**
 * The profile's posts: the user's post page in a web view. The page tells through the "Android"
 * interface whether it has a next page; loadMore asks it to append that page.
 */
public class ProfilePostWebViewGroup extends FrameLayout {
	private static final String POSTS_URL = "http://m.lantania.com/%s/posts";

	final WebView webView;
	private String url;
	private volatile boolean existNextPage;

	public ProfilePostWebViewGroup(Context context) {
		this(context, null);
	}

	public ProfilePostWebViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PandaWebViewClient());
		webView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			@SuppressWarnings("unused")
			public void setExistNextPage(boolean exist) {
				existNextPage = exist;
			}
		}, "Android");
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Shows the posts of the given user; the same user's page is not loaded twice. */
	void show(User user) {
		String userUrl = String.format(POSTS_URL, user.getUname());
		if (!userUrl.equals(url)) {
			url = userUrl;
			afterViews();
		}
	}

	/** (Re)loads the first page. */
	void afterViews() {
		existNextPage = false;
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	boolean isExistNextPage() {
		return existNextPage;
	}

	void loadMore() {
		existNextPage = false;
		webView.loadUrl("javascript:loadMore()");
	}

	String getUrl() {
		return url;
	}
}
