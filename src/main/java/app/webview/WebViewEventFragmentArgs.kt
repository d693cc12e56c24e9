/*
 * Arguments for the web view event fragment: an optional WebViewEvent and an optional event URL.
 * fromBundle rebuilds them from a Bundle, and either value is null when its key is absent.
 * Equality, hashing and the string form cover both fields.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.marketing.WebViewEvent
import java.io.Serializable

public class WebViewEventFragmentArgs(
    public val event: WebViewEvent?,
    public val eventUrl: String?
) : NavArgs {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewEventFragmentArgs) return false

        if (event != other.event) return false
        if (eventUrl != other.eventUrl) return false

        return true
    }

    /**
     * A null field adds 0 to the hash, so an instance with both fields null hashes to 0.
     */
    public override fun hashCode(): Int {
        var result = event?.hashCode() ?: 0
        result = 31 * result + (eventUrl?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = buildString {
        append("WebViewEventFragmentArgs(")
        append("event=")
        append(event)
        append(", ")
        append("eventUrl=")
        append(eventUrl)
        append(")")
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WebViewEventFragmentArgs {
            // The Bundle gets this class's class loader, so a parcelled WebViewEvent can be
            // unmarshalled when it is read.
            bundle.classLoader = WebViewEventFragmentArgs::class.java.classLoader
            val __event : WebViewEvent?
            if (bundle.containsKey("event")) {
                // Only a WebViewEvent class that is Parcelable or Serializable can be read.
                // Otherwise the call throws, even if the stored value exists.
                if (Parcelable::class.java.isAssignableFrom(WebViewEvent::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebViewEvent::class.java)) {
                    // The cast allows null, but a value of another type under "event" causes a
                    // ClassCastException.
                    __event = bundle.get("event") as WebViewEvent?
                } else {
                    throw UnsupportedOperationException(WebViewEvent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __event = null
            }
            val __eventUrl : String?
            if (bundle.containsKey("eventUrl")) {
                // An "eventUrl" key that is present but holds null also yields null.
                __eventUrl = bundle.getString("eventUrl")
            } else {
                __eventUrl = null
            }
            return WebViewEventFragmentArgs(__event, __eventUrl)
        }

    }
}
