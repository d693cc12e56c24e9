/*
 * Fetches one page of inbox activity logs through InboxService and marks logs as viewed. A page
 * comes back as a flat keyed list: the mapped activity items, then an InboxMoreLoad marker when
 * more pages exist, and an InboxMeta record last that carries the next cursor.
 */
package com.lantania.data.datasource.inbox

import com.lantania.data.api.service.InboxService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.inbox.InboxActivityLogMapper
import com.lantania.data.repository.inbox.InboxActivityLogRemoteDataSource
import com.lantania.model.inbox.InboxMeta
import com.lantania.model.inbox.InboxMoreLoad
import javax.inject.Inject
import com.lantania.model.DataLoadType.Cursor as DataLoadTypeFirst
import paging.DataSourceKeyed

class InboxActivityLogRemoteDataSourceImpl @Inject constructor(
    private val service: InboxService,
    private val inboxActivityLogMapper: InboxActivityLogMapper
) : InboxActivityLogRemoteDataSource {

    override suspend fun getInboxActivityLogList(dataLoadType: DataLoadTypeFirst): List<DataSourceKeyed> =
        safeApiCall2(
            call = { service.getActivityLogs(dataLoadType.pageSize, dataLoadType.cursor.orEmpty()) }
        ) {
            buildList {
                addAll(activities?.map (inboxActivityLogMapper::mapApiDataToModel).orEmpty())
                // Example: hasNext true with cursor "c2" gives items, InboxMoreLoad, then
                // InboxMeta(noMoreData = false, cursor "c2").
                pagination?.let { p -> if (p.hasNext) add(InboxMoreLoad()) }
                add(
                    InboxMeta(
                        noMoreData = pagination?.hasNext?.not() ?: false,
                        dataLoadType = DataLoadTypeFirst(pagination?.cursor)
                    )
                )
            }
        }

    override suspend fun markInboxActivityLogRead(id: Long) =
        safeApiCall(call = { service.markActivityLogViewed(id) })

    override suspend fun markAllInboxActivityLogRead() =
        runCatching { safeApiCall2(call = { service.markActivityLogAllViewed() }) }.isSuccess
}
