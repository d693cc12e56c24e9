/*
 * Carries the ids of a reported comment and the report type string. CommentUseCase casts its
 * params to this for any type other than 0 to 3. Equality and hashing cover all four fields.
 */
package comment.actions

class ReportCommentParams(
    val seriesId: Long,
    val episodeId: Long,
    val commentId: Long,
    val reportType: String) {
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is ReportCommentParams) return false

        if (seriesId != other.seriesId) return false
        if (episodeId != other.episodeId) return false
        if (commentId != other.commentId) return false
        // reportType is compared by string content, so values that differ only in case make the
        // params unequal.
        if (reportType != other.reportType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seriesId.hashCode()
        result = 31 * result + episodeId.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + reportType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(seriesId=$seriesId, episodeId=$episodeId, commentId=$commentId, reportType=$reportType)"
    }
}
