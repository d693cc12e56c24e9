/*
 * Converts a decoded comment into the domain Comment, passing the nested user through UserMapper
 * and the date string through mapToDateTime, and copying every other field unchanged.
 */
package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.user.UserMapper
import com.lantania.model.series.Comment

class CommentMapper(
    val userMapper: UserMapper
) : Mapper<CommentEntity, Comment> {

    override fun mapToModel(data: CommentEntity): Comment = with(data) {
        // Arguments are positional, so their order must match Comment's constructor, since the six
        // adjacent Booleans could be swapped without a compile error.
        Comment(
            id,
            body,
            episodeId,
            parentId,
            userMapper.mapToModel(user),
            createdDate.mapToDateTime(),
            upVoteCnt,
            replyCnt,
            upVoted,
            pinned,
            editable,
            removable,
            reported,
            blocked
        )
    }
}
