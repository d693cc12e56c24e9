/*
 * An inbox action that holds a gift together with its inbox message.
 */
package inbox

import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxMessage

data class ClaimFreeEpisode(val gift: InboxGift, val message: InboxMessage) : InboxAction()
