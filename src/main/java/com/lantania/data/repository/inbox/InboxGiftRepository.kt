/*
 * Gift contract implemented by InboxGiftDataRepository: list gifts with a force-reload flag, and
 * claim one gift.
 */
package com.lantania.data.repository.inbox

import com.lantania.model.inbox.InboxGift

interface InboxGiftRepository {

    suspend fun getInboxGiftList(forceLoad: Boolean): List<InboxGift>

    suspend fun claimInboxGift(giftId: Long)
}
