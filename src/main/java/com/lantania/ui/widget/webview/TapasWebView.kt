/*
 * Configures a web view for in-app pages: on construction it takes a session manager from the
 * app's injector, turns on JavaScript and storage, adds the session's user id to the user agent,
 * and installs a page client and a JavaScript bridge.
 */
package com.lantania.ui.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings

import com.lantania.auth.SessionManager

import browser.TapasWebViewClient

import injection.AppComponent

import webview.BaseWebView
import webview.ComponentProvider
import webview.WebCallback
import webview.WebMessageHandler

@SuppressLint("SetJavaScriptEnabled")
class TapasWebView(
    context: Context,
    attrs: AttributeSet?,
) : BaseWebView(context, attrs, 0) {

    lateinit var sessionManager: SessionManager

    init {
        if (!initialized) {
            initialized = true
            val injector = ((component as ComponentProvider) as AppComponent).injector
            sessionManager = injector.sessionManagerProvider.get()
        }
        isFocusable = true
        isFocusableInTouchMode = true
        settings.apply {
            javaScriptEnabled = true
            setNeedInitialFocus(false)
            databaseEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // This reads sessionManager, so the assignment at the top of init must run first; the
            // user id goes at the end of the agent string.
            userAgentString = "${WebSettings.getDefaultUserAgent(context)} WEBVIEW/31606/${(sessionManager.getUserId().takeIf { it != 0L } ?: 0)}"
        }

        webViewClient = TapasWebViewClient(this, 3)
        // Page scripts reach the handler through the global name webviewMessageHandler.
        addJavascriptInterface(WebMessageHandler(this), "webviewMessageHandler")
    }
    var callback: WebCallback? = null
}
