/*
 * Loads, pages and updates each creator's support items under one repository key built from the
 * creator id. A support page is read remotely as items followed by a SupportMeta, which holds
 * paging state such as the page, the since anchor and noMoreData, plus the creator's goal and
 * supporter stats. The first load takes its paging from a meta built by getRemoteMeta, and each
 * later page reads the cached meta. Writes reach the remote source first and then patch the cached
 * pack, so a failed request leaves the cache unchanged.
 */
package com.lantania.data.repository.support

import app.model.ModelRepository
import app.scope.CoroutineConfig
import com.kakaoent.exception.KException
import com.lantania.model.PagedData
import com.lantania.model.purchase.InkBalance
import com.lantania.model.support.CreatorSupportStats
import com.lantania.model.support.SupportItem
import com.lantania.model.support.SupportMeta
import com.lantania.model.user.UserSnippet
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import paging.DataSourceKeyed
import paging.ModelPack
import com.lantania.model.DataLoadType.Page
class SupportModelRepository(
    private val remoteDataSource: SupportRemoteDataSource,
    cacheDataSource: SupportCacheDataSource
) : ModelRepository(cacheDataSource), SupportRepository {

    /**
     * Used by getRemoteMeta, so a creator's first load asks for page 1 with a page size of 20.
     */
    private val defaultPageType = Page(1, 20, 0)

    override fun repoKeyPrefix(): String = "support:"

    override suspend fun getMoreSupportModelPack(
        creatorId: Long,
        isOwner: Boolean,
        filterByUserId: Long?
    ): ModelPack {
        // The meta is read without forceLoad, so the cached meta supplies the creator and since
        // anchor, and no new meta is fetched.
        return getMoreModelPack(
            getRepoKey(creatorId.toString()),
            listOf(SupportItem::class.java)
        ) { dataLoadType ->
            val meta = getMeta(creatorId = creatorId)
            // The cast requires the paging layer to pass a Page here; any other load type throws
            // ClassCastException.
            val sincePagedData = remoteDataSource.getPagedSupportItemList(
                creator = meta.creator,
                isOwner = isOwner,
                filterByUserId = filterByUserId,
                since = meta.since,
                dataLoadType = dataLoadType as Page
            )
            sincePagedData.toModelList(meta)
        }
    }

    override suspend fun getSupportModelPack(
        creatorId: Long,
        isOwner: Boolean,
        filterByUserId: Long?,
        forceLoad: Boolean
    ): ModelPack =
        getModelPack(getRepoKey(creatorId.toString()), forceLoad) {
            // forceLoad reaches both the pack and the meta, so a forced load also rebuilds the
            // meta from getRemoteMeta and restarts from its defaultPageType.
            withContext(CoroutineConfig.ioDispatcher) {
                val meta = getMeta(creatorId = creatorId, forceLoad = forceLoad)
                val sincePagedData = remoteDataSource.getPagedSupportItemList(
                    creator = meta.creator,
                    isOwner = isOwner,
                    filterByUserId = filterByUserId,
                    since = meta.since,
                    dataLoadType = meta.dataLoadType
                )
                sincePagedData.toModelList(meta)
            }
        }

    @app.serialization.marker.c_2
    override suspend fun getSupportStats(creatorId: Long): CreatorSupportStats =
        remoteDataSource.getCreatorSupportStats(creatorId)

    override suspend fun writeSupportMessage(
        currentUser: UserSnippet,
        creatorId: Long,
        amount: Int,
        message: String,
        entrySeriesId: Long?,
        entrySeriesTitle: String?
    ): InkBalance {
        val repoKey = getRepoKey(creatorId.toString())
        val requestResult = remoteDataSource.writeSupportMessage(
            creatorId = creatorId,
            currentUser = currentUser,
            inkAmount = amount,
            messageBody = message,
            entrySeriesId = entrySeriesId,
            entrySeriesTitle = entrySeriesTitle
        )
        // If nothing is cached, the loader yields an empty list, so the new message forms the
        // whole pack. Otherwise it goes after the existing models, and the meta's supporter count
        // and top supporters are replaced with the stats from the response. A null meta stays
        // null.
        replaceModelPack(
            packages = getModelPack(repoKey, false) { emptyList<DataSourceKeyed>() },
            repoKey = repoKey
        ) { modelPack ->
            ModelPack(
                models = modelPack.models + listOf(requestResult.message),
                meta = (modelPack.meta as SupportMeta?)?.copy(
                    supporterNum = requestResult.stats.supporterNum,
                    topSupporterList = requestResult.stats.topSupporters
                )
            )
        }
        return requestResult.balance
    }

    override suspend fun writeSupportMessageReply(creatorId: Long, messageId: Long, reply: String): ModelPack {
        val repoKey = getRepoKey(creatorId.toString())
        remoteDataSource.writeSupportMessageReply(messageId = messageId, replyBody = reply)
        // The fallback lambda throws instead of fetching, so a reply can only patch a list that is
        // already present. Only the matching Message gets the reply, every other model passes
        // through unchanged, and the meta is not touched.
        return upsertModelList(
            maybeList = getItemList(repoKey) { throw KException("Get raw data") },
            repoKey = repoKey
        ) { models, meta ->
            models.map {
                if (it is SupportItem.Message && it.id == messageId)
                    it.copy(reply = reply)
                else
                    it
            }
        }
    }

    /**
     * Returns the support meta of the creator, loading it remotely when the repository has none.
     * Throws when no meta can be found.
     */
    internal suspend fun getMeta(
        creatorId: Long,
        forceLoad: Boolean = false
    ): SupportMeta {
        return getMeta(
            repoKey = getRepoKey(creatorId.toString()),
            refresh = forceLoad,
            callModelList = { listOf(getRemoteMeta(creatorId = creatorId)) }
        ) as? SupportMeta ?: throw KException("No meta data found!")
    }

    private suspend fun getRemoteMeta(
        creatorId: Long
    ): SupportMeta = coroutineScope {
        // Both requests run at once inside coroutineScope, so if either fails, the other is
        // cancelled and the failure propagates to the caller.
        val getSupportInfo = async {
            remoteDataSource.getCreatorSupportInfo(creatorId)
        }
        val getStats = async {
            remoteDataSource.getCreatorSupportStats(creatorId)
        }
        val supportInfo = getSupportInfo.await()
        val stats = getStats.await()
        // noMoreData starts false so the first page is always requested, and later pages replace
        // it from pagination in toModelList.
        SupportMeta(
            noMoreData = false,
            dataLoadType = defaultPageType,
            creator = supportInfo.creator,
            description = supportInfo.description,
            goalAmount = supportInfo.goalAmount,
            currentAmount = supportInfo.currentAmount,
            isGoalEnabled = supportInfo.isGoalEnabled,
            isOwner = supportInfo.isOwner,
            supporterNum = stats.supporterNum,
            topSupporterList = stats.topSupporters
        )
    }

    /**
     * Appends the meta after the page's items. noMoreData turns true when pagination reports no
     * next page, and the page size stays 20 to match defaultPageType. The returned since value
     * anchors the next request.
     */
    private fun PagedData<SupportItem>.toModelList(meta: SupportMeta) = data + meta.copy(
        noMoreData = !pagination.hasNext,
        dataLoadType = Page(pagination.page, 20, 0),
        since = pagination.since
    )
}
