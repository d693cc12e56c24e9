/*
 * Fetches and changes inbox messages through InboxService, wrapping each call in safeApiCall or
 * safeApiCall2. The list call turns one response into a flat list of paging items: mapped messages
 * first, then an optional InboxMoreLoad, then an InboxMeta that is always last and carries the
 * next cursor. Single messages use the same InboxMessageMapper as list entries.
 */
package com.lantania.data.datasource.inbox

import com.lantania.data.api.model.inbox.InboxMessageListApiData
import com.lantania.data.api.service.InboxService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.inbox.InboxMessageMapper
import com.lantania.data.repository.inbox.InboxMessageRemoteDataSource
import com.lantania.model.inbox.InboxItem
import com.lantania.model.inbox.InboxMeta
import com.lantania.model.inbox.InboxMoreLoad
import com.lantania.model.DataLoadType.Cursor as DataLoadTypeFirst
import paging.DataSourceKeyed

internal class InboxMessageRemoteDataSourceImpl(
    private val service: InboxService,
    private val inboxMessageMapper: InboxMessageMapper
) : InboxMessageRemoteDataSource {

    /**
     * A null cursor is sent to the service as an empty string.
     */
    override suspend fun getInboxMessageList(dataLoadType: DataLoadTypeFirst): List<DataSourceKeyed> =
        safeApiCall2(
            { service.getMessages(dataLoadType.pageSize, dataLoadType.cursor.orEmpty()) }
        ) {
            // The block runs with the response data as receiver, which is why the extension
            // function is called unqualified.
            toInboxMessageList()
        }

    override suspend fun getInboxMessage(heroInboxMessageId: Long): Result<InboxItem> {
        return safeApiCall { service.getMessage(heroInboxMessageId) }
            .mapWithContext { inboxMessageMapper.mapApiDataToModel(it) }
    }

    override suspend fun markInboxMessageRead(id: Long): Result<Unit> =
        safeApiCall { service.markInboxMessageView(id) }

    override suspend fun removeInboxMessage(id: Long): Result<Unit> =
        safeApiCall { service.removeMessage(id) }

    override suspend fun markAllInboxMessagesRead(): Result<Unit> =
        safeApiCall { service.markInboxMessageAllViewed() }

    override suspend fun claimInboxFreeEpisode(
        messageId: Long,
        seriesId: Long
    ): Result<Unit> {
        return safeApiCall { service.claimInboxFreeEpisode(messageId, seriesId) }
    }

    /**
     * Example: two messages with hasNext true give [item, item, InboxMoreLoad,
     * InboxMeta(noMoreData = false)]. A null pagination adds no InboxMoreLoad and still sets
     * noMoreData to false, because null == false is false.
     */
    private fun InboxMessageListApiData.toInboxMessageList(): List<DataSourceKeyed> {
        return mutableListOf<DataSourceKeyed>().also { list ->
            // Convert Valid raw data list to InboxItem list
            list.addAll(messages?.map { inboxMessageMapper.mapApiDataToModel(it) }.orEmpty())
            // Add one extra more load item to show the button on UI
            if (pagination?.hasNext == true) {
                list.add(InboxMoreLoad())
            }
            // Add one extra dummy data item to hold current meta data information
            list.add(
                InboxMeta(
                    noMoreData = pagination?.hasNext == false,
                    dataLoadType = DataLoadTypeFirst(pagination?.cursor)
                )
            )
        }
    }
}
