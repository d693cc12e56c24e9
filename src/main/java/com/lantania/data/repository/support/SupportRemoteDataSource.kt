/*
 * Declares the suspend network calls for the support feature: sending a support message with an
 * ink amount, replying to a message, fetching a creator's support info and stats, and loading one
 * page of SupportItem entries for a creator from a since value.
 */
package com.lantania.data.repository.support

import com.lantania.data.RemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.support.CreatorSupportInfo
import com.lantania.model.support.CreatorSupportStats
import com.lantania.model.support.SupportItem
import com.lantania.model.support.WriteSupportMessageResult
import com.lantania.model.user.UserSnippet
import com.lantania.model.DataLoadType.Page
interface SupportRemoteDataSource : RemoteDataSource {
    /**
     * The series id and title are nullable, so a message need not be tied to a series.
     */
    suspend fun writeSupportMessage(creatorId: Long, currentUser: UserSnippet, inkAmount: Int, messageBody: String, entrySeriesId: Long?, entrySeriesTitle: String?): WriteSupportMessageResult
    suspend fun writeSupportMessageReply(messageId: Long, replyBody: String): Unit
    suspend fun getCreatorSupportInfo(creatorId: Long): CreatorSupportInfo
    suspend fun getCreatorSupportStats(creatorId: Long): CreatorSupportStats
    suspend fun getPagedSupportItemList(creator: UserSnippet, isOwner: Boolean, filterByUserId: Long?, since: Long, dataLoadType: Page): PagedData<SupportItem>
}
