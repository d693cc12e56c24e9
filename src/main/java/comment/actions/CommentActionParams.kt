/*
 * Carries the series, episode and comment ids plus an upvote or downvote choice. CommentUseCase
 * reads this when its type is 0. Equality and hashing cover all four fields.
 */
package comment.actions

class CommentActionParams(
    val seriesId: Long,
    val episodeId: Long,
    val commentId: Long,
    val action: Vote) {
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is CommentActionParams) return false

        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (commentId != other.commentId) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Each field is folded in with the multiplier 31. For seriesId 1 and episodeId 2, the first
     * two steps give 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(seriesId=$seriesId, episodeId=$episodeId, commentId=$commentId, action=$action)"
    }
}
