/*
 * Loads and pages a creator's supporter list through the ModelRepository base, with the remote
 * source as the loader and the cache keyed by creatorId. Both public calls pass their result
 * through upsertMeta, which, for a logged-in user, may produce a corrected SupporterMeta holding
 * that user's supporter info and list position.
 */
package com.lantania.data.repository.support

import app.model.ModelRepository
import com.lantania.data.Sort
import com.lantania.model.support.SupporterItem
import com.lantania.model.user.UserSnippet
import com.lantania.model.support.SupporterMeta
import paging.ListItem
import paging.ModelPack
import com.lantania.model.DataLoadType.Page
class SupporterModelRepository(
    private val remoteDataSource: SupporterRemoteDataSource,
    cacheDataSource: SupporterCacheDataSource
) : ModelRepository(cacheDataSource), SupporterRepository {

    override fun repoKeyPrefix(): String = "supporter:"
    private val defaultPageType = Page(1, 20, 0)

    private suspend fun upsertMeta(modelPack: ModelPack, creatorId: Long, currentUser: UserSnippet): ModelPack {
        // A user id of 0 skips the check and returns the pack unchanged.
        return if (currentUser.id != 0L) {
            upsertModelPack(modelPack, getRepoKey(creatorId.toString())) { list, pagedMeta ->
                val meta = pagedMeta as? SupporterMeta ?: throw IllegalAccessException()
                when {
                    meta.currentSupporterInfo != null -> {
                        // Nothing is returned when the user gave 0 ink or the index is already
                        // real; Int.MAX_VALUE is getUserIndex's not-found value, so only that case
                        // gets a recomputed index.
                        if (meta.currentSupporterInfo?.inkAmount == 0 || meta.currentUserIndex != Int.MAX_VALUE)
                            emptyList()
                        else // user is supporter but currentUserIndex is not accurate
                            listOf(meta.copy(currentUserIndex = getUserIndex(currentUser.id, list)))
                    }
                    else -> { // check if user has ever supported this creator
                        // This remote call runs inside the lambda whenever the meta lacks
                        // supporter info; a nonzero amount creates a Supporter entry for the
                        // current user.
                        val supportedAmount = remoteDataSource.getUserSupportedAmount(creatorId)
                        if (supportedAmount == 0) emptyList()
                        else // user has supported this creator, but currentSupportInfo is null
                            listOf(meta.copy(
                                currentSupporterInfo = SupporterItem.Supporter(currentUser, supportedAmount, true),
                                currentUserIndex = getUserIndex(currentUser.id, list)
                            ))
                    }
                }
            }
        } else modelPack
    }

    /**
     * For example, with entries [a non-Supporter item, Supporter id 5, Supporter id 9], id 9 gives
     * 2 and id 7 gives Int.MAX_VALUE.
     */
    private fun getUserIndex(currentUserId: Long, itemList: List<ListItem>): Int {
        return itemList.indexOfFirst { it is SupporterItem.Supporter && it.user.id == currentUserId }
            .takeIf { it != -1 } ?: Int.MAX_VALUE
    }

    override suspend fun getSupporterModelPack(creatorId: Long, currentUser: UserSnippet, forceLoad: Boolean, since: Long, sort: Sort): ModelPack {
        return getModelPack(getRepoKey(creatorId.toString()), forceLoad) {
            remoteDataSource.getPagedSupporterItemList(creatorId, currentUser.id, since, sort.name, defaultPageType)
        }.let { upsertMeta(it, creatorId, currentUser) }
    }

    override suspend fun getMoreSupporterModelPack(creatorId: Long, currentUser: UserSnippet, since: Long, sort: Sort): ModelPack {
        // Later pages use the dataLoadType from getMoreModelPack, cast to Page, while the first
        // load uses defaultPageType.
        return getMoreModelPack(getRepoKey(creatorId.toString()), listOf(SupporterItem::class.java)) { dataLoadType ->
            remoteDataSource.getPagedSupporterItemList(creatorId, currentUser.id, since, sort.name, dataLoadType as Page)
        }.let { upsertMeta(it, creatorId, currentUser) }
    }
}
