/*
 * Turns the API's inbox badge data into an InboxBadgeStatus, copying the new-message, new-gift and
 * new-activity flags one to one without combining or altering them.
 */
package com.lantania.data.remote.mapper.inbox

import com.lantania.data.api.model.inbox.InboxBadgeStatusApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.app.InboxBadgeStatus

class InboxBadgeStatusMapper : Mapper<InboxBadgeStatus, InboxBadgeStatusApiData> {
    override fun mapApiDataToModel(data: InboxBadgeStatusApiData): InboxBadgeStatus {
        return InboxBadgeStatus(
            hasNewMessage = data.hasNewMessage,
            hasNewGift = data.hasNewGift,
            hasNewActivity = data.hasNewActivity
        )
    }
}
