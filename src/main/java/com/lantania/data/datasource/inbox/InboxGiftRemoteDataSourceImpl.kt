/*
 * Loads the free gift list through InboxService and claims a gift by id. Both calls go through
 * safeApiCall2, which also maps the list response into InboxGift models.
 */
package com.lantania.data.datasource.inbox

import com.lantania.data.api.service.InboxService
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.inbox.InboxGiftMapper
import com.lantania.data.repository.inbox.InboxGiftRemoteDataSource
import com.lantania.model.inbox.InboxGift
import javax.inject.Inject

class InboxGiftRemoteDataSourceImpl @Inject constructor(
    private val service: InboxService,
    private val inboxGiftMapper: InboxGiftMapper
) : InboxGiftRemoteDataSource {

    override suspend fun getInboxGiftList(): List<InboxGift> =
        safeApiCall2(
            call = { service.getFreeGifts() }
        ) {
            // Each API item is converted by InboxGiftMapper, keeping the response order.
            map(inboxGiftMapper::mapApiDataToModel)
        }

    override suspend fun claimInboxGift(id: Long) {
        // The block body discards the call's result, so this returns Unit.
        safeApiCall2(call = { service.claimFreeGift(id) })
    }

}
