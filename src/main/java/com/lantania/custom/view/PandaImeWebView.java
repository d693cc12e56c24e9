/*
 * Sets the input method options for text fields inside the web view.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

/**
 * WebView whose soft keyboard uses no fullscreen extract UI.
 */
public class PandaImeWebView extends WebView {
	
	public PandaImeWebView(Context context) {
		super(context);
	}
	
	public PandaImeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// Super runs first so the WebView builds the connection and fills outAttrs; the assignment
		// then overwrites imeOptions wholesale, dropping any flags super set, and asks for the
		// Send action.
		InputConnection c = super.onCreateInputConnection(outAttrs);
		outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND;
		return c;
	}

}
