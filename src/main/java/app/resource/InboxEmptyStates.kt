package app.resource

import com.lantania.R
import com.lantania.ui.widget.StatusInfo

/**
 * Statuses of the inbox lists (activity log, gifts, messages) when they have no items.
 */
object InboxEmptyStates {
    val activityEmpty = InboxStatus.EMPTY
    val giftEmpty = StatusInfo(
        title = R.string.status_inbox_gift_empty_title,
        message = R.string.status_inbox_gift_empty_desc
    )
    val inboxEmpty = StatusInfo(
        title = R.string.status_inbox_message_empty_title,
        message = R.string.status_inbox_message_empty_desc
    )
}
