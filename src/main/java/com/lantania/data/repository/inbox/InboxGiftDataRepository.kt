/*
 * Serves inbox gifts from the shared model cache, loading them remotely only when none are cached
 * or a reload is forced. After a remote claim, it rewrites the cached list so that gift is marked
 * claimed.
 */
package com.lantania.data.repository.inbox

import com.lantania.model.inbox.InboxGift
import app.model.ModelRepository

class InboxGiftDataRepository(
    cacheDataSource: InboxGiftCacheDataSource,
    private val remoteDataSource: InboxGiftRemoteDataSource
) : ModelRepository(cacheDataSource), InboxGiftRepository {

    override suspend fun getInboxGiftList(forceLoad: Boolean): List<InboxGift> =
        getItemList(getRepoKey(), forceLoad) {
            remoteDataSource.getInboxGiftList()
        }.filterIsInstance<InboxGift>()

    override suspend fun claimInboxGift(giftId: Long) {
        // The remote claim runs first, so if it throws, the cached list is left unchanged.
        remoteDataSource.claimInboxGift(giftId)

        // Mark the claimed gift in the cached list
        upsertModelList(getInboxGiftList(false), getRepoKey()) { list, _ ->
            list.map { item -> if (item is InboxGift && item.id == giftId) item.copy(claimed = true) else item }
        }
    }

    override fun repoKeyPrefix(): String = "inbox:gift:"
}
