package navigation

import androidx.navigation.NavDirections
import app.resource.ActionToInboxMessage
import com.lantania.model.inbox.InboxMessage

/** Opens an inbox message's detail (the message and the id its detail is loaded by). */
fun createInboxAction(message: InboxMessage): NavDirections =
    ActionToInboxMessage(message, message.heroInboxMessageId)
