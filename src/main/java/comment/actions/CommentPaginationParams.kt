/*
 * Identifies one comment within a series episode together with a page request. CommentUseCase
 * casts its params to this when its type is 3, to fetch that comment's replies.
 */
package comment.actions

import com.lantania.model.Pagination

class CommentPaginationParams(
    val seriesId: Long,
    val episodeId: Long,
    val commentId: Long,
    val pagination: Pagination) {
    /**
     * Two instances are equal only when all three ids and the Pagination match, so a different
     * page request with the same ids is a different value.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is CommentPaginationParams) return false

        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (commentId != other.commentId) return false
        if (pagination != other.pagination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + pagination.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(seriesId=$seriesId, episodeId=$episodeId, commentId=$commentId, pagination=$pagination)"
    }
}
