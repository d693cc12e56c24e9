package app.resource

import com.lantania.R
import com.lantania.ui.widget.StatusInfo

/**
 * Status of the inbox activity list when it has no items.
 */
object InboxStatus {
    val EMPTY = StatusInfo(
        title = R.string.status_inbox_activity_empty_title,
        message = R.string.status_inbox_activity_empty_desc
    )
}
