/*
 * Converts an API activity comment into the ActivityComment model by copying each field one to
 * one, except that the API's comment text becomes the model's body.
 */
package com.lantania.data.remote.mapper.inbox

import com.lantania.data.api.model.inbox.ActivityCommentApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.inbox.ActivityComment

class InboxActivityCommentMapper : Mapper<ActivityComment, ActivityCommentApiData> {
    override fun mapApiDataToModel(data: ActivityCommentApiData): ActivityComment {
        return ActivityComment(
            id = data.id,
            body = data.comment,
            commenter = data.commenter,
            myComment = data.myComment
        )
    }
}
