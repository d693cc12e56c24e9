package app.fragment

import com.lantania.model.inbox.ActivityLog

/**
 * Click handler of the inbox activity rows (ActivityLogItemBinding).
 */
interface ActivityLogListener {
    fun onClickActivity(activity: ActivityLog)
}
