/*
 * Converts an API support reply into the ActivitySupportReply model by copying creatorId,
 * messageId and message unchanged, with no validation, defaulting or dependencies on other
 * mappers.
 */
package com.lantania.data.remote.mapper.inbox

import com.lantania.data.api.model.inbox.ActivitySupportReplyApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.inbox.ActivitySupportReply

class InboxActivitySupportReplyMapper : Mapper<ActivitySupportReply, ActivitySupportReplyApiData> {
    override fun mapApiDataToModel(data: ActivitySupportReplyApiData): ActivitySupportReply {
        return ActivitySupportReply(
            creatorId = data.creatorId,
            messageId = data.messageId,
            message = data.message
        )
    }
}
