/*
 * Loads inbox messages from InboxService and maps them to models. Only the mapping and the removal
 * loop are switched to TapasDispatcher.computation; the other service calls run on the caller's
 * context. The read-marking calls pass straight through and return nothing.
 */
package com.lantania.data.repository.inbox

import com.lantania.data.api.service.InboxService
import com.lantania.data.model.inbox.InboxMessageMapper
import com.lantania.model.Model
import com.lantania.model.inbox.InboxMessage
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

class InboxMessageRemoteDataSourceImpl(
    private val service: InboxService,
    private val mapper: InboxMessageMapper
) : InboxMessageRemoteDataSource {

    override suspend fun getInboxMessageList(): List<Model> {
        val response = service.getMessages()
        // The response is already fetched at this point, so only the mapping runs on the
        // computation dispatcher.
        return withContext(TapasDispatcher.computation) {
            response.map { mapper.mapToModel(it) }
        }
    }

    override suspend fun getInboxMessageById(id: Long): InboxMessage {
        val response = service.getMessage(id)
        return withContext(TapasDispatcher.computation) {
            mapper.mapToModel(response)
        }
    }

    override suspend fun markMessageAsRead(id: Long) {
        service.markInboxMessageView(id)
    }

    override suspend fun markAllMessagesAsRead() {
        service.markInboxMessageAllViewed()
    }

    /**
     * Deletes ids one at a time in array order and returns those that succeeded. For ids [5, 7, 9]
     * where 9 fails, the result is [5, 7]. If 5 fails, the exception is rethrown. An empty array
     * returns an empty list.
     */
    override suspend fun removeInboxMessage(ids: LongArray): List<Long> {
        val removedMessages = ArrayList<Long>(ids.size)

        return withContext(TapasDispatcher.computation) {
            try {
                ids.forEach {
                    service.removeMessage(it)
                    removedMessages += it
                }
                removedMessages
            } catch (e: Exception) {
                // Keep a partial result if at least one message was removed
                if (removedMessages.isNotEmpty()) removedMessages
                else throw e
            }
        }
    }
}
