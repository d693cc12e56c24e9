/*
 * Intercepts links opened in the news detail web view and routes them to the fragment's view model
 * instead of letting the page load them.
 */
package app.coroutines3

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lantania.ui.more.news.NewsDetailFragment
import com.lantania.util.Event
import kotlinx.coroutines.launch
import app.ui.base2.WebViewTaskCallbacks

class NewsDeepLinkHandler(val fragment: NewsDetailFragment) : WebViewTaskCallbacks {

    override fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        // Any scheme not starting with "http", which also admits "https", returns false so the
        // link is not handled here.
        uri.scheme?.takeIf { it.startsWith("http") } ?: return false
        val viewModel = fragment.viewModel
        // A link with a path goes to source.track in a coroutine; a link with no path segment is
        // posted whole as an Event on stateEvent.
        if (uri.pathSegments.getOrNull(index = 0) != null) {
            val uriPath = uri.path
            if (uriPath != null) {
                viewModel.viewModelScope.launch {
                    viewModel.source.track(uriPath)
                }
            }
        } else {
            viewModel.stateEvent.value = Event(uri.toString())
        }
        return true
    }
}
