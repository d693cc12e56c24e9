/*
 * Lets callers read a web view's URL and show its error dialog.
 */
package com.lantania.custom.view;

public interface HasWebView {
	String getUrl();

	void showNetworkErrorDialogForWebView();
}
