/*
 * Navigation action that hands one WebViewEvent to its destination. It stores the event under
 * "event" as Parcelable or Serializable, depending on which interface the class implements.
 */
package app.resource

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.marketing.WebViewEvent
import java.io.Serializable

data class ActionToWebviewEvent(
    val event: WebViewEvent
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_webview_event

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(WebViewEvent::class.java) -> putParcelable("event", event as Parcelable)
                    // The branch depends on the class, not on the instance. If neither interface
                    // applies, every read of arguments throws.
                    Serializable::class.java.isAssignableFrom(WebViewEvent::class.java) -> putSerializable("event", event as Serializable)
                    else -> throw UnsupportedOperationException(WebViewEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
