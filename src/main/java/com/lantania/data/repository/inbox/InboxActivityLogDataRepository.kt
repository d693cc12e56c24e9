/*
 * Serves the inbox activity log through the shared model repository. It fetches pages from the
 * remote source and keeps them under one key built from the inbox_activity_log prefix. Every
 * result is narrowed to InboxItem. Both mark-read methods load the current list without forcing a
 * reload, set viewed to true on the matching ActivityLog entries, and store the list back with
 * upsertModelList.
 */
package com.lantania.data.repository.inbox

import app.model.ModelRepository
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.InboxItem
import com.lantania.model.DataLoadType.Cursor as DataLoadTypeFirst

class InboxActivityLogDataRepository(
    cacheDataSource: InboxActivityLogCacheDataSource,
    private val remoteDataSource: InboxActivityLogRemoteDataSource
) : ModelRepository(cacheDataSource), InboxActivityLogRepository {

    override fun repoKeyPrefix(): String = "inbox_activity_log"

    /**
     * The first page is requested with a null cursor.
     */
    override suspend fun getInboxActivityLogList(forceLoad: Boolean): List<InboxItem> =
        getItemList(getRepoKey(), forceLoad,
            callModelList = { remoteDataSource.getInboxActivityLogList(DataLoadTypeFirst(null)) }).filterIsInstance<InboxItem>()

    /**
     * The load type passed to the lambda is cast to Cursor, so it must be one.
     */
    override suspend fun getMoreInboxActivityLogList(): List<InboxItem> =
        getMoreModelPack(getRepoKey(),
            listOf(ActivityLog::class.java),
            callMoreModelList = { dt -> remoteDataSource.getInboxActivityLogList(dt as DataLoadTypeFirst) }).models.filterIsInstance<InboxItem>()

    override suspend fun markAllInboxActivityLogRead(): List<InboxItem> {
        useOneShotPermanentCache()
        val inboxItems = getInboxActivityLogList(false)
        val result = remoteDataSource.markAllInboxActivityLogRead()
        // If the server reports failure, the loaded list is returned unchanged and nothing is
        // marked viewed.
        if (!result) return inboxItems
        return upsertModelList(inboxItems, getRepoKey(), { models, _ ->
            models.map {
                if (it is ActivityLog) it.copy(viewed = true)
                else it
            }
        }).models.filterIsInstance<InboxItem>()
    }

    override suspend fun markInboxActivityLogRead(activityLogId: Long): List<InboxItem> {
        useOneShotPermanentCache()
        val inboxItems = getInboxActivityLogList(false)
        // An id not found in the loaded list returns that list as is, without rewriting the cache.
        val targetActivityLog = inboxItems.filterIsInstance<ActivityLog>().find { it.id == activityLogId }
            ?: return inboxItems
        return upsertModelList(inboxItems, getRepoKey(), { models, _ ->
            models.map {
                if (it is ActivityLog && it.id == activityLogId) it.copy(viewed = true)
                else it
            }
        }).models.filterIsInstance<InboxItem>()
    }
}
