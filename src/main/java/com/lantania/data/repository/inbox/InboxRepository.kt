/*
 * Declares the inbox operations over messages, activity logs and gifts. Every method suspends and
 * returns its outcome wrapped in Result, including the actions that carry only Unit.
 */
package com.lantania.data.repository.inbox

import com.lantania.data.Result
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxMessage

interface InboxRepository {
    suspend fun getInboxMessages(): Result<List<InboxMessage>>

    suspend fun getInboxMessage(id: Long): Result<InboxMessage>

    suspend fun getInboxActivityLogs(): Result<List<ActivityLog>>

    suspend fun getInboxGifts(): Result<List<InboxGift>>

    suspend fun setInboxActivityLogViewed(id: Long): Result<Unit>

    suspend fun markInboxMessageRead(id: Long): Result<Unit>

    suspend fun markAllReadInboxMessages(): Result<Unit>

    suspend fun markAllReadActivityLogs(): Result<Unit>

    /**
     * Unlike the other mutating calls, this yields a list of ids instead of Unit.
     */
    suspend fun removeInboxMessages(ids: List<Long>): Result<List<Long>>

    suspend fun claimInboxFreeEpisode(inboxId: Long, episodeId: Long): Result<Unit>

    suspend fun claimInboxGift(giftId: Long): Result<Unit>
}
