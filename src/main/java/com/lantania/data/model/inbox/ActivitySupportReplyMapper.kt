/*
 * Copies a decoded support reply into the app model, passing its three fields straight across by
 * position.
 */
package com.lantania.data.model.inbox

import com.lantania.data.mapper.Mapper
import com.lantania.model.inbox.ActivitySupportReply

class ActivitySupportReplyMapper : Mapper<ActivitySupportReplyEntity, ActivitySupportReply> {
    override fun mapToModel(data: ActivitySupportReplyEntity): ActivitySupportReply {
        return ActivitySupportReply(data.creatorId, data.messageId, data.message)
    }
}
