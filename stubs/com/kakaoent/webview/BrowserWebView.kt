// Stand-in for the outside web view class com.kakaoent.webview.BrowserWebView, which no registry
// serves: a webview.NestedWebView that owns its chrome and page clients and the destroy handling
// that the app's callers use (chromeClient, browserWebViewClient, destroyPending, destroyWebView,
// setWebViewScale). Written from the app's callers.
package com.kakaoent.webview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import webview.BrowserChromeClient
import webview.BrowserWebViewClient
import webview.LifecycleState
import webview.NestedWebView

open class BrowserWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedWebView(context, attrs) {

    /** The clients a host fragment installs on this view (BaseWebViewFragment). */
    val chromeClient = BrowserChromeClient()
    val browserWebViewClient = BrowserWebViewClient()

    /** The page-load listener a host sets; cleared once a page has finished (PageWebViewClient). */
    var loadListener: Any? = null

    /** Set when the owner is destroyed while this view is still attached: destroyed on detach. */
    var destroyPending = false

    fun setWebViewScale(scale: Float) {
        // Keeps the page at the scale the page itself changed to across reloads.
        setInitialScale((scale * 100).toInt())
    }

    fun destroyWebView() {
        if (state == LifecycleState.DESTROYED) return
        destroyPending = false
        state = LifecycleState.DESTROYED
        stopLoading()
        (parent as? ViewGroup)?.removeView(this)
        removeAllViews()
        destroy()
    }

    override fun release() {
        destroyWebView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (destroyPending) {
            destroyWebView()
        }
    }
}
