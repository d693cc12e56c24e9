/*
 * Implements SupportRepository on top of SupportRemoteDataSource. Most methods return the remote
 * Result as is. Creator support data and message writes combine remote responses into domain
 * models inside runCatching, so errors thrown there become failed Results. Pagination fields are
 * unpacked into the remote call's parameters.
 */
package com.lantania.data.repository.support

import com.lantania.data.Sort
import com.lantania.model.Pagination
import com.lantania.model.purchase.InkBalance
import com.lantania.model.support.CreatorSupportData
import com.lantania.model.support.SupportMessageTransaction
import org.threeten.bp.q_2

class SupportDataRepository(private val remoteDataSource: SupportRemoteDataSource) : SupportRepository {

    /**
     * Info is fetched before stats, and getOrThrow turns either failure into a failed Result; if
     * info fails, stats is never requested.
     */
    override suspend fun getCreatorSupportData(creatorId: Long): Result<CreatorSupportData> =
        runCatching {
            val info = remoteDataSource.getCreatorSupportInfo(creatorId).getOrThrow()
            val stats = remoteDataSource.getCreatorSupportStats(creatorId).getOrThrow()
            CreatorSupportData(
                creatorId = info.creatorId,
                displayName = info.displayName,
                profilePic = info.profilePicUrl,
                description = info.description,
                inkGoal = info.goalAmount,
                inkCompleted = info.currentAmount,
                isOwner = info.isOwner,
                isGoalEnabled = info.isGoalEnabled,
                supporterCount = stats.supporterNum,
                topSupporters = stats.topSupporters
            )
        }

    override suspend fun getCreatorSupportStats(creatorId: Long) =
        remoteDataSource.getCreatorSupportStats(creatorId)

    /**
     * The sort's enum name is sent as key, and a null sort sends a null key.
     */
    override suspend fun getCreatorSupporterPagedList(creatorId: Long, pagination: Pagination) =
        remoteDataSource.getSupporterList(
            creatorId = creatorId,
            page = pagination.page,
            since = pagination.since,
            key = pagination.sort?.name
        )

    /**
     * A userId filter is sent only when the sort is MY_SUPPORT_MSG; any other sort, or none, sends
     * null.
     */
    override suspend fun getSupportMessagePagedList(
        creatorId: Long,
        currentUserId: Long,
        pagination: Pagination
    ) = remoteDataSource.getSupportMessageList(
        creatorId = creatorId,
        page = pagination.page,
        since = pagination.since,
        userId = if (pagination.sort == Sort.MY_SUPPORT_MSG) currentUserId else null
    )

    override suspend fun getUserSupportedAmount(userId: Long): Result<Int> =
        remoteDataSource.getUserSupportedAmount(userId)

    /**
     * A failed remote write comes back as a failed Result, and a missing message id is replaced
     * with the negated current time in milliseconds.
     */
    override suspend fun writeSupportMessage(
        creatorId: Long,
        seriesId: Long?,
        amount: Int,
        message: String
    ): Result<SupportMessageTransaction> = runCatching {
        val transaction = remoteDataSource.writeSupportMessage(creatorId, amount, message, seriesId).getOrThrow()
        // promotionAmount is total minus purchased, so inkTotal 150 with inkPurchased 100 gives
        // 50; lastSyncTimestamp takes lastSupportedDate before its fallback is applied.
        SupportMessageTransaction(
            supporterCount = transaction.supporterNum,
            topSupporters = transaction.topSupporters,
            newInkBalance = InkBalance(
                totalAmount = transaction.inkTotal,
                purchasedAmount = transaction.inkPurchased,
                promotionAmount = transaction.inkTotal - transaction.inkPurchased,
                lastSyncTimestamp = transaction.lastSupportedDate
            ),
            newSupportMessageId = transaction.lastSupportMessageId
                ?: (System.currentTimeMillis() * -1),
            lastSupportedDate = transaction.lastSupportedDate ?: q_2.e()
        )
    }

    /**
     * The reply Result from the remote data source is returned unchanged.
     */
    override suspend fun writeSupportMessageReply(messageId: Long, reply: String) =
        remoteDataSource.writeSupportMessageReply(messageId, reply)

}
