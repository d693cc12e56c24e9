/*
 * Activity log operations offered to callers; each returns the current list of inbox items,
 * including after marking entries read.
 */
package com.lantania.data.repository.inbox

import com.lantania.model.inbox.InboxItem

interface InboxActivityLogRepository {
    suspend fun getInboxActivityLogList(forceLoad: Boolean): List<InboxItem>
    suspend fun getMoreInboxActivityLogList(): List<InboxItem>
    suspend fun markAllInboxActivityLogRead(): List<InboxItem>
    suspend fun markInboxActivityLogRead(activityLogId: Long): List<InboxItem>
}
