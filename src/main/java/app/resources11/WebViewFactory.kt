/*
 * Builds the WebView for an AndroidView: sets the background colour, optionally enables
 * JavaScript, and sends mailto links to onMailtoClick through PageWebViewClient type 0.
 */
package app.resources11

import android.content.Context
import android.webkit.WebView

class WebViewFactory(
    val backgroundColor: Int,
    val javaScriptEnabled: Boolean,
    val onMailtoClick: () -> Unit,
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.setBackgroundColor(backgroundColor)
        if (javaScriptEnabled) {
            webView.settings.javaScriptEnabled = true
        }
        webView.webViewClient = PageWebViewClient(onMailtoClick, 0)
        return webView
    }
}
