package lambdas

import android.webkit.WebView
import com.lantania.data.TapasUrl

/**
 * One-argument lambdas sharing a class; [kind] selects the body. Kind 15: the help screen's web
 * view update (app.resources11.WebViewScreen), which loads the help centre.
 */
class IndexedLambda(val kind: Int) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        when (kind) {
            15 -> webView.loadUrl(TapasUrl.HELP_CENTER)
        }
    }
}
