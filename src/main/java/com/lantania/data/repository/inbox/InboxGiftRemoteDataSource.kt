/*
 * Remote calls for inbox gifts: load the whole gift list, or claim one gift by id.
 */
package com.lantania.data.repository.inbox

import com.lantania.data.RemoteDataSource
import com.lantania.model.inbox.InboxGift

interface InboxGiftRemoteDataSource : RemoteDataSource {
    suspend fun getInboxGiftList(): List<InboxGift>
    suspend fun claimInboxGift(id: Long)
}
