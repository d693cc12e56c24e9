/*
 * Pairs a series and episode with a page request. CommentUseCase expects this for type 2, to fetch
 * that episode's paged comment list. Equality and hashing cover all three fields.
 */
package comment.actions

import com.lantania.model.Pagination

class SeriesPaginationParams(
    val seriesId: Long,
    val episodeId: Long,
    val pagination: Pagination) {
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is SeriesPaginationParams) return false

        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (pagination != other.pagination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        // For seriesId 1 and episodeId 2, the hash reaches 33 before pagination is folded in as
        // 31*33 plus its hash.
        result = 31 * result + pagination.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(seriesId=$seriesId, episodeId=$episodeId, pagination=$pagination)"
    }
}
