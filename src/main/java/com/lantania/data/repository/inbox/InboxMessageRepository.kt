/*
 * Message contract for callers: a list load with reload and permanent-cache flags that returns a
 * ModelPack, a call that pages in more items, a single lookup, and per-message actions. Most
 * actions return a message list, while the lookup and removal return a Result.
 */
package com.lantania.data.repository.inbox

import com.lantania.model.inbox.InboxItem
import com.lantania.model.ModelPack
interface InboxMessageRepository {

    suspend fun getInboxMessageList(
        forceLoad: Boolean,
        usePermenentCache: Boolean
    ): ModelPack

    suspend fun getMoreInboxMessageList(): List<InboxItem>

    suspend fun getInboxMessage(
        heroInboxMessageId: Long
    ): Result<InboxItem?>

    /**
     * Unlike the other list results, entries here may be null.
     */
    suspend fun claimInboxFreeEpisode(messageId: Long, seriesId: Long): List<InboxItem?>
    suspend fun markAllInboxMessagesRead(): List<InboxItem>
    suspend fun claimInboxMessage(messageId: Long): List<InboxItem>
    suspend fun markInboxMessageRead(
        messageId: Long
    ): List<InboxItem>

    suspend fun removeInboxMessage(
        messageId: Long
    ): Result<Unit>

}
