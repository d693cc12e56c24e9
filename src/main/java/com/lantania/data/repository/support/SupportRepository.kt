/*
 * Declares the suspend API that callers use for support messages: writing a message, which returns
 * the resulting InkBalance, writing a reply, reading a creator's stats, and loading the first or
 * the next page of support items as a ModelPack.
 */
package com.lantania.data.repository.support

import com.lantania.model.purchase.InkBalance
import com.lantania.model.support.CreatorSupportStats
import com.lantania.model.user.UserSnippet
import app.serialization.marker.c_2
import com.lantania.model.ModelPack
interface SupportRepository {
    suspend fun writeSupportMessage(currentUser: UserSnippet, creatorId: Long, amount: Int, message: String, entrySeriesId: Long?, entrySeriesTitle: String?): InkBalance
    suspend fun writeSupportMessageReply(creatorId: Long, messageId: Long, reply: String): ModelPack
    @c_2 suspend fun getSupportStats(creatorId: Long): CreatorSupportStats
    suspend fun getSupportModelPack(creatorId: Long, isOwner: Boolean, filterByUserId: Long?, forceLoad: Boolean): ModelPack
    suspend fun getMoreSupportModelPack(creatorId: Long, isOwner: Boolean, filterByUserId: Long?): ModelPack
}
