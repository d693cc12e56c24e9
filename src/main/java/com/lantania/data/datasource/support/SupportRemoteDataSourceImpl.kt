/*
 * Fetches creator support info, stats and paged support messages from SupportService, and posts
 * support messages and replies. The injected mappers turn each response into domain models. Every
 * call goes through safeApiCall2, which takes the request lambda and, where one is given, a
 * mapping block run on the response. The paged list call appends a MoreLoad marker when more pages
 * exist and lowers the page number by one. The write call builds the new message and the updated
 * ink balance locally from the response.
 */
package com.lantania.data.datasource.support

import com.lantania.data.api.post.SupportBody
import com.lantania.data.api.post.SupportReplyBody
import com.lantania.data.api.service.SupportService
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.support.CreatorSupportInfoMapper
import com.lantania.data.remote.mapper.support.CreatorSupportStatsMapper
import com.lantania.data.remote.mapper.support.SupportItemMapper
import com.lantania.data.repository.support.SupportRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.purchase.InkBalance
import com.lantania.model.support.CreatorSupportInfo
import com.lantania.model.support.CreatorSupportStats
import com.lantania.model.support.SupportItem
import com.lantania.model.support.WriteSupportMessageResult
import com.lantania.model.user.UserSnippet
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import com.lantania.model.DataLoadType.Page
class SupportRemoteDataSourceImpl @Inject constructor(
    private val service: SupportService,
    private val supportInfoMapper: CreatorSupportInfoMapper,
    private val supportStatsMapper: CreatorSupportStatsMapper,
    private val supportItemMapper: SupportItemMapper,
    private val paginationMapper: LegacyPaginationMapper
) : SupportRemoteDataSource {

    /**
     * Both getters pass the mapper's function reference as the mapping step, so the mapped model
     * is returned directly.
     */
    override suspend fun getCreatorSupportInfo(creatorId: Long): CreatorSupportInfo =
        safeApiCall2({ service.getCreatorSupportInfo(creatorId) }, supportInfoMapper::mapApiDataToModel)

    override suspend fun getCreatorSupportStats(creatorId: Long): CreatorSupportStats =
        safeApiCall2({ service.getCreatorSupportStats(creatorId) }, supportStatsMapper::mapApiDataToModel)

    override suspend fun getPagedSupportItemList(
        creator: UserSnippet,
        isOwner: Boolean,
        filterByUserId: Long?,
        since: Long,
        dataLoadType: Page
    ): PagedData<SupportItem> =
        safeApiCall2({
            service.getUserSupportMessages(
                creator.id,
                buildMap<String, Any> {
                    put("page", dataLoadType.page)
                    put("since", since)
                    // The request map always holds page and since. uid is added only for a
                    // non-null filter, so a null filter sends no uid key at all.
                    filterByUserId?.let { put("uid", it) }
                }
            )
        }) {
            val pagination = paginationMapper.mapApiDataToModel(this.pagination)
            // Each API message is mapped with the creator and the isOwner flag, in server order.
            // The list is mutable so that the marker can be appended after the messages.
            val items = mutableListOf<SupportItem>()
            items.addAll(messages.map { supportItemMapper.mapApiDataToModel(creator, isOwner, it) })
            // MoreLoad is added only when the mapped pagination reports another page, and it
            // always comes last, after all messages.
            if (pagination.hasNext) {
                items.add(SupportItem.MoreLoad())
            }
            // The returned page number is one lower than the mapped value. For example, a mapped
            // page 3 is returned as page 2, and the other pagination fields are copied unchanged.
            PagedData(pagination.copy(page = pagination.page - 1), items)
        }

    override suspend fun writeSupportMessage(
        creatorId: Long,
        currentUser: UserSnippet,
        inkAmount: Int,
        messageBody: String,
        entrySeriesId: Long?,
        entrySeriesTitle: String?
    ): WriteSupportMessageResult =
        safeApiCall2({
            // entrySeriesId may be null and goes into the body as it is. entrySeriesTitle is not
            // sent and is used only in the locally built message.
            val body = SupportBody(inkAmount, messageBody, entrySeriesId)
            service.supportCreator(creatorId, body)
        }) {
            // Falls back to the current time when the server sends no creation date
            val messageTime = createdDate?.mapToDateTime() ?: OffsetDateTime.now()
            // The balance is the ink left to the user after the support (available_coin_amount), as
            // of the message. Without a server message id, the message gets the negated current
            // time in milliseconds, which is always negative.
            WriteSupportMessageResult(
                InkBalance(
                    total = availableCoinAmount,
                    updatedDate = messageTime
                ),
                supportStatsMapper.mapApiDataToModel(this),
                SupportItem.Message(
                    lastMessageId ?: (0 - System.currentTimeMillis()),
                    messageBody,
                    inkAmount,
                    currentUser,
                    messageTime,
                    false,
                    null,
                    null,
                    entrySeriesTitle
                )
            )
        }

    /**
     * The reply response is neither mapped nor returned, and the function completes with Unit once
     * safeApiCall2 returns.
     */
    override suspend fun writeSupportMessageReply(messageId: Long, replyBody: String) {
        safeApiCall2 {
            service.writeSupportMessageReply(
                messageId,
                SupportReplyBody(replyBody)
            )
        }
    }
}
