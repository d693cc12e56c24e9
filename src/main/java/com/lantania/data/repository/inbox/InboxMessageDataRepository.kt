/*
 * Serves the inbox list from a cache-backed model repository and fetches pages from the remote
 * source by cursor. Each operation that changes a message first reads the cached list without
 * forcing a reload. It then calls the remote source and rewrites the cached pack only if that call
 * succeeds, so callers get the list as updated. When the remote call fails, they get the cached
 * items unchanged.
 */
package com.lantania.data.repository.inbox

import com.lantania.model.inbox.InboxItem
import com.lantania.model.inbox.InboxMessage
import kotlinx.coroutines.withContext
import app.model.ModelRepository
import com.lantania.model.DataLoadType
import paging.ModelPack
import app.scope.CoroutineConfig

internal class InboxMessageDataRepository(
    cacheDataSource: InboxMessageCacheDataSource,
    private val remoteDataSource: InboxMessageRemoteDataSource
) : ModelRepository(cacheDataSource), InboxMessageRepository {

    override suspend fun getInboxMessageList(
        forceLoad: Boolean,
        usePermenentCache: Boolean
    ): ModelPack {
        // Runs before getModelPack so that this setting is in place for the read below.
        if (usePermenentCache) useOneShotPermanentCache()
        return getModelPack(getRepoKey(), forceLoad) {
            // The first page is always requested with an empty cursor
            remoteDataSource.getInboxMessageList(DataLoadType.Cursor(null))
        }
    }

    override suspend fun getMoreInboxMessageList(): List<InboxItem> {
        // getMoreModelPack supplies the load type for later pages. The cast throws
        // ClassCastException if that type is not a Cursor, and only InboxItem models are returned.
        return getMoreModelPack(getRepoKey(), listOf(InboxMessage::class.java)) { loadType: DataLoadType ->
            remoteDataSource.getInboxMessageList(loadType as DataLoadType.Cursor)
        }.models.filterIsInstance<InboxItem>()
    }

    override suspend fun getInboxMessage(heroInboxMessageId: Long): Result<InboxItem?> {
        // Only this fetch is moved to the IO dispatcher; the other methods call the remote source
        // on the caller's context.
        return withContext(CoroutineConfig.ioDispatcher) {
            remoteDataSource.getInboxMessage(heroInboxMessageId)
        }
    }

    override suspend fun removeInboxMessage(messageId: Long): Result<Unit> {
        // The server deletion comes first, so a failure returns early and leaves the cache
        // untouched.
        val result = remoteDataSource.removeInboxMessage(messageId)
        if (result.isFailure) {
            return result
        }
        // The cached list is read with forceLoad false, and only items that are InboxMessage with
        // the matching id are dropped.
        val inboxModel = getInboxMessageList(false, true)
        val repoKey = getRepoKey()
        replaceModelPack(inboxModel, repoKey) { model ->
            with(model) {
                copy(models = models.filterNot { it is InboxMessage && it.id == messageId })
            }
        }
        return result
    }

    override suspend fun markInboxMessageRead(messageId: Long): List<InboxItem> {
        val inboxModel = getInboxMessageList(false, true)
        val items = inboxModel.models

        // An id missing from the cached list returns that list as it is, without any remote call.
        val message = items.filterIsInstance<InboxMessage>().find { it.id == messageId }
            ?: return inboxModel.models.filterIsInstance<InboxItem>()

        val markResult = remoteDataSource.markInboxMessageRead(message.id)

        // Both a failure and Result.success(null) make getOrNull return null, so the cache changes
        // only for a successful non-null result.
        if (markResult.getOrNull() == null) return inboxModel.models.filterIsInstance<InboxItem>()

        return upsertModelList(inboxModel.models.filterIsInstance<InboxItem>(), getRepoKey()) { list, _ ->
            list.map { item ->
                if (item is InboxMessage && item.id == messageId) {
                    // Only the viewed flag changes; the item keeps its position and every other
                    // field.
                    item.copy(viewed = true)
                } else {
                    item
                }
            }
        }.models.filterIsInstance<InboxItem>()
    }

    override suspend fun markAllInboxMessagesRead(): List<InboxItem> {
        val inboxModel = getInboxMessageList(false, true)

        val markResult = remoteDataSource.markAllInboxMessagesRead()

        // Same null check as above; if it passes, every InboxMessage in the cached list is marked
        // viewed.
        if (markResult.getOrNull() == null) return inboxModel.models.filterIsInstance<InboxItem>()

        return upsertModelList(inboxModel.models.filterIsInstance<InboxItem>(), getRepoKey()) { list, _ ->
            list.map { item ->
                if (item is InboxMessage) {
                    item.copy(viewed = true)
                } else {
                    item
                }
            }
        }.models.filterIsInstance<InboxItem>()
    }

    override suspend fun claimInboxMessage(messageId: Long): List<InboxItem> {
        val inboxModel = getInboxMessageList(false, true)

        return upsertModelList(inboxModel.models.filterIsInstance<InboxItem>(), getRepoKey()) { list, _ ->
            list.map { item ->
                if (item is InboxMessage && item.id == messageId) {
                    // This method rewrites only the cache. A message whose gift is null keeps a
                    // null gift, because the safe call skips the copy.
                    item.copy(gift = item.gift?.copy(claimed = true))
                } else {
                    item
                }
            }
        }.models.filterIsInstance<InboxItem>()
    }

    override suspend fun claimInboxFreeEpisode(messageId: Long, seriesId: Long): List<InboxItem> {
        val inboxModel = getInboxMessageList(false, true)

        val claimResult = remoteDataSource.claimInboxFreeEpisode(messageId, seriesId)

        // Unlike the mark methods, this checks isFailure, so any successful result, even null,
        // updates the cache.
        if (claimResult.isFailure) return inboxModel.models.filterIsInstance<InboxItem>()

        return upsertModelList(inboxModel.models.filterIsInstance<InboxItem>(), getRepoKey()) { list, _ ->
            list.map { item ->
                if (item is InboxMessage && item.id == messageId) {
                    item.copy(gift = item.gift?.copy(claimed = true))
                } else {
                    item
                }
            }
        }.models.filterIsInstance<InboxItem>()
    }

    override fun repoKeyPrefix(): String {
        return "inbox_message"
    }
}
