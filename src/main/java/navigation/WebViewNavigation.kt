package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.marketing.WebViewEvent

/** To the web view event screen: the event, or the event's address. */
data class WebViewNavigation(
    val event: WebViewEvent?,
    val eventUrl: String?
) : NavDirections {
    override val actionId: Int get() = ViewIds.action_to_webview_event

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("event", event)
            putString("eventUrl", eventUrl)
        }
}
