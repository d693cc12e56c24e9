/*
 * Remote calls for inbox messages: a cursor-based list load, a single-message lookup, and actions
 * that claim a free episode, mark one or all messages read, or remove a message, each wrapping its
 * outcome in Result.
 */
package com.lantania.data.repository.inbox

import com.lantania.data.RemoteDataSource
import com.lantania.model.inbox.InboxItem
import com.lantania.model.DataLoadType.Cursor as DataLoadTypeFirst
import paging.DataSourceKeyed

interface InboxMessageRemoteDataSource : RemoteDataSource {
    /**
     * The list comes back as DataSourceKeyed items, not as InboxItem.
     */
    suspend fun getInboxMessageList(dataLoadType: DataLoadTypeFirst): List<DataSourceKeyed>
    suspend fun getInboxMessage(
        heroInboxMessageId: Long
    ): Result<InboxItem?>

    suspend fun claimInboxFreeEpisode(messageId: Long, seriesId: Long): Result<Unit>
    suspend fun markAllInboxMessagesRead(): Result<Unit>
    suspend fun markInboxMessageRead(
        id: Long
    ): Result<Unit>

    suspend fun removeInboxMessage(
        id: Long
    ): Result<Unit>

}
