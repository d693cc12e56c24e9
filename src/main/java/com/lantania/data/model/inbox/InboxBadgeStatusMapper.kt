/*
 * Copies decoded badge flags into the app status model by position, so their order must match its
 * constructor.
 */
package com.lantania.data.model.inbox

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.InboxBadgeStatus

class InboxBadgeStatusMapper : Mapper<InboxBadgeStatusEntity, InboxBadgeStatus> {
    override fun mapToModel(data: InboxBadgeStatusEntity): InboxBadgeStatus {
        return InboxBadgeStatus(data.hasNewMessage, data.hasNewGift, data.hasNewActivity)
    }

}
