/*
 * Wraps each inbox request to InboxService in safeApiCall so callers of InboxRepository get a
 * Result rather than a raw response. The read methods convert service responses to domain models
 * with the injected mappers inside the same safeApiCall block as the request. removeInboxMessages
 * is the exception: it makes one service call per id and builds its own Result from their
 * outcomes. The repository holds no state beyond its injected collaborators.
 */
package com.lantania.data.repository.inbox

import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.data.TapasError
import com.lantania.data.api.service.InboxService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.isSuccess
import com.lantania.data.model.inbox.ActivityLogMapper
import com.lantania.data.model.inbox.InboxGiftMapper
import com.lantania.data.model.inbox.InboxMessageMapper
import com.lantania.exception.ApiException
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxMessage

class InboxDataRepository(
    internal val service: InboxService,
    private val messageMapper: InboxMessageMapper,
    private val giftMapper: InboxGiftMapper,
    private val activityLogMapper: ActivityLogMapper
) : InboxRepository {

    override suspend fun claimInboxFreeEpisode(messageId: Long, seriesId: Long): Result<Unit> =
        safeApiCall { service.claimInboxFreeEpisode(messageId, seriesId) }

    override suspend fun claimInboxGift(id: Long): Result<Unit> = safeApiCall { service.claimFreeGift(id) }

    override suspend fun getInboxActivityLogs(): Result<List<ActivityLog>> =
        safeApiCall { service.getActivityLogs().map(activityLogMapper::mapToModel) }

    override suspend fun getInboxGifts(): Result<List<InboxGift>> =
        safeApiCall { service.getFreeGifts().map(giftMapper::mapToModel) }

    override suspend fun getInboxMessage(heroInboxMessageId: Long): Result<InboxMessage> =
        safeApiCall { messageMapper.mapToModel(service.getMessage(heroInboxMessageId)) }

    override suspend fun getInboxMessages(): Result<List<InboxMessage>> =
        safeApiCall { service.getMessages().map(messageMapper::mapToModel) }

    override suspend fun markAllReadActivityLogs(): Result<Unit> =
        safeApiCall { service.markActivityLogAllViewed() }

    override suspend fun markAllReadInboxMessages(): Result<Unit> =
        safeApiCall { service.markInboxMessageAllViewed() }

    override suspend fun markInboxMessageRead(id: Long): Result<Unit> =
        safeApiCall { service.markInboxMessageView(id) }

    /**
     * Returns Success with only the ids whose removal succeeded, so callers must compare it
     * against the input to detect partial failure.
     */
    override suspend fun removeInboxMessages(ids: List<Long>): Result<List<Long>> {
        val removed = ArrayList<Long>(ids.size)
        ids.forEach { id ->
            if (safeApiCall { service.removeMessage(id) }.isSuccess) {
                removed.add(id)
            }
        }

        // An empty ids list also ends here as Failure, because nothing was added to removed.
        return if (removed.isNotEmpty()) {
            Success(removed)
        } else {
            Failure(ApiException(TapasError.oops()))
        }
    }

    override suspend fun setInboxActivityLogViewed(id: Long): Result<Unit> =
        safeApiCall { service.markActivityLogViewed(id) }
}
