/*
 * A one-argument callback whose action depends on the kind it was built with. Kind 0 loads a URL
 * in the fragment's web view, 1 opens a deep link within this app, 2 shows a toast, and any other
 * kind triggers back handling. The argument must match the kind, or the cast fails.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import com.lantania.analytics.Screen
import com.lantania.extensions.getDeepLinkPath
import com.lantania.extensions.putQueryParams
import com.lantania.ui.webevent.WebViewEventFragment
import listeners.ToastMessage

class WebViewEventHandler(
    private val fragment: WebViewEventFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val src = p1 as String
                // If the fragment has no web view, nothing is loaded.
                fragment.webView?.loadUrl(src)
            }

            1 -> {
                var uri = p1 as Uri
                val intent =
                    Intent(Intent.ACTION_VIEW).apply {
                        val path = uri.getDeepLinkPath()
                        uri =
                            when {
                                // Links whose path starts with series or collections get xref=PRO
                                // and an entry_path query parameter. The !! throws if the
                                // promotion screen has no name.
                                path.startsWith("series") || path.startsWith("collections") ->
                                    uri.putQueryParams(
                                        "xref" to "PRO",
                                        "entry_path" to Screen.EVENT_PROMOTION.screenName!!
                                    )

                                // episode links are opened without extra query parameters
                                path.startsWith("episode") -> uri
                                else -> uri
                            }
                        data = uri
                    }
                // Restricting the intent to this app's package makes the link open inside this
                // app.
                intent.setPackage(fragment.requireActivity().packageName)
                fragment.startActivity(intent)
            }

            2 -> fragment.showToast(p1 as ToastMessage)
            else -> fragment.handleBackPress()
        }
    }
}
