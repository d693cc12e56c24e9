/*
 * Rebuilds the inbox message detail screen's navigation arguments from a Bundle. fromBundle reads
 * an optional InboxMessage under "message" and a Long under "id". It returns null and 0L when
 * those keys are absent.
 */
package inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.auth.AppUtils
import com.lantania.model.inbox.InboxMessage
import java.io.Serializable

data class InboxMessageDetailFragmentArgs(
    val message: InboxMessage?,
    val id: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxMessageDetailFragmentArgs {
            return InboxMessageDetailFragmentArgs(
                if (AppUtils.bundleContainsKey(bundle, "bundle", InboxMessageDetailFragmentArgs::class.java, "message")) {
                    // This checks the InboxMessage class itself, not the stored value. It throws
                    // only if that class is neither Parcelable nor Serializable.
                    if (Parcelable::class.java.isAssignableFrom(InboxMessage::class.java)
                        || Serializable::class.java.isAssignableFrom(InboxMessage::class.java)
                    ) {
                        // A stored value of another type fails this cast with ClassCastException.
                        bundle["message"] as InboxMessage?
                    } else {
                        throw UnsupportedOperationException(
                            InboxMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                },
                if (bundle.containsKey("id")) bundle.getLong("id") else 0L
            )
        }
    }
}
