/*
 * Converts an API comment into the Comment model. The author goes through the injected UserMapper,
 * createdDate is converted by the mapToDateTime extension, and every other field, including the
 * counts and flags, is copied unchanged.
 */
package com.lantania.data.remote.mapper.comment

import com.lantania.data.api.model.comment.CommentApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.model.series.Comment

class CommentMapper(
    private val userMapper: UserMapper
) : Mapper<Comment, CommentApiData> {

    override fun mapApiDataToModel(data: CommentApiData): Comment {
        // Inside run, every unqualified name refers to a property of the API comment.
        return data.run {
            Comment(
                id = id,
                body = body,
                episodeId = episodeId,
                parentId = parentId,
                user = userMapper.mapApiDataToModel(user),
                createdDate = createdDate.mapToDateTime(),
                upVoteCnt = upVoteCnt,
                replyCnt = replyCnt,
                upVoted = upVoted,
                pinned = pinned,
                editable = editable,
                removable = removable,
                reported = reported,
                blocked = blocked
            )
        }
    }

}
