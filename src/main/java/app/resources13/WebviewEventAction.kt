/*
 * Navigates to the web-view event destination carrying only an event URL. arguments builds a new
 * Bundle on each read, and equality, hashing and text depend on eventUrl alone.
 */
package app.resources13

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantania.model.marketing.WebViewEvent
import java.io.Serializable
import app.navigation3.ViewIds

class WebviewEventAction(val eventUrl: String?) : NavDirections {
  override val actionId: Int = ViewIds.action_to_webview_event

  override val arguments: Bundle
    get() {
      val result = Bundle()
        // The event entry is always null; this check only picks putParcelable or putSerializable,
        // based on what WebViewEvent implements.
        if (Parcelable::class.java.isAssignableFrom(WebViewEvent::class.java)) {
          result.putParcelable("event",
              null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebViewEvent::class.java)) {
          result.putSerializable("event", null as Serializable?)
        }
        result.putString("eventUrl", this.eventUrl)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is app.resources13.WebviewEventAction) return false
    if (this.eventUrl != other.eventUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Kotlin's nullable hashCode gives 0 for a null eventUrl, so equal URLs, including two nulls,
    // hash alike.
    result = 31 * result + this.eventUrl.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionToWebviewEvent(event=" + null + ", eventUrl=" + this.eventUrl + ")"
  }
}
