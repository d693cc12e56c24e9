/*
 * Keeps navigation in the same WebView, cancels HTTP auth challenges, and routes network failures
 * of the URL the host reports to the host's error dialog.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PandaWebViewClient extends WebViewClient {

	
	/**
	 * Do no authorization
	 */
	@Override
	public void onReceivedHttpAuthRequest(WebView view,
			HttpAuthHandler handler, String host, String realm) {
		handler.cancel();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Context context = view.getContext();
		
		// Only handled when the context implements HasWebView and the failing URL equals the
		// host's URL exactly; errors for other URLs or codes fall through to super.
		if (context instanceof HasWebView) {
			HasWebView parent = ((HasWebView) context);
		
			if (failingUrl.equals(parent.getUrl())) {
				switch (errorCode) {
				case WebViewClient.ERROR_TIMEOUT:
				case WebViewClient.ERROR_IO:
				case WebViewClient.ERROR_CONNECT:
				case WebViewClient.ERROR_HOST_LOOKUP:
					view.stopLoading();
					view.clearView();
					parent.showNetworkErrorDialogForWebView();
					return;
				default:
				}
			}
		}
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
