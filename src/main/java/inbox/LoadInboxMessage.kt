/*
 * An inbox action naming a message id, with an optional message.
 */
package inbox

import com.lantania.model.inbox.InboxMessage

data class LoadInboxMessage(val messageId: Long, val message: InboxMessage?) : InboxAction()
