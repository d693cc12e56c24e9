package webview

import android.webkit.JsResult
import android.webkit.WebView

/**
 * What a host of a [NestedWebView] hears from its page and chrome clients.
 */
interface WebCustomClient {

    fun onReceivedError2(view: WebView, errorCode: Int, description: String?, failingUrl: String?)

    fun onPageFinished2(view: WebView, url: String?, doUpdateVisitedHistory: Boolean)

    /** True when the host handled the alert, so the default dialog is skipped. */
    fun onJsAlert2(url: String?, message: String?, result: JsResult): Boolean
}
