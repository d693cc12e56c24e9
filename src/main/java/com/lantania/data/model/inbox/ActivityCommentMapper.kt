/*
 * Converts an ActivityCommentEntity into an ActivityComment model, copying all four fields
 * unchanged.
 */
package com.lantania.data.model.inbox

import com.lantania.data.mapper.Mapper
import com.lantania.model.inbox.ActivityComment

class ActivityCommentMapper : Mapper<ActivityCommentEntity, ActivityComment> {
    override fun mapToModel(data: ActivityCommentEntity) = with(data) {
        // Arguments are positional, and comment and commenter are both String, so swapping them
        // would still compile.
        ActivityComment(
            id,
            comment,
            commenter,
            myComment
        )
    }
}
