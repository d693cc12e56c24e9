/*
 * Navigation action to one inbox message. It passes the message object, which may be null,
 * together with its numeric id in a new Bundle.
 */
package app.resource

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.inbox.InboxMessage
import java.io.Serializable

data class ActionToInboxMessage(
    val message: InboxMessage?,
    val id: Long
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_inbox_message

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // The nullable casts let a null message through, and the key is then stored
                    // with a null value.
                    Parcelable::class.java.isAssignableFrom(InboxMessage::class.java) -> putParcelable("message", message as Parcelable?)
                    Serializable::class.java.isAssignableFrom(InboxMessage::class.java) -> putSerializable("message", message as Serializable?)
                }
                putLong("id", id)
            }
        }
}
