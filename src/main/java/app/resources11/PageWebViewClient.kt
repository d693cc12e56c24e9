package app.resources11

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.kakaoent.webview.BrowserWebView

// Type 0: target is a callback run for mailto links.
// Type 1: target is a BrowserWebView that is cleaned up once a page has finished.
class PageWebViewClient(val target: Any, val type: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        when (type) {
            1 -> {
                val browser = target as BrowserWebView
                // Listeners are cleared before the cleanup is posted, so no callbacks reach them
                // afterwards.
                browser.webChromeClient = null
                browser.loadListener = null
                // post defers the cleanup (the view's destroy) until after this callback returns.
                browser.post { browser.destroy() }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (type) {
            0 -> {
                // A null request gives the string "null", which is not a mailto link, so normal
                // loading goes on.
                val url = request?.url.toString()
                var handled = false
                // Returning true stops the WebView from loading the mailto URL itself.
                if (url.startsWith("mailto:")) {
                    (target as Function0<*>).invoke()
                    handled = true
                }
                handled
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }
}
