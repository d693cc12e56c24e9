/*
 * Runs one comment repository call on the IO dispatcher, chosen by the integer type fixed at
 * construction: 0 votes, 1 removes, 2 pages an episode's comments, 3 pages a comment's replies,
 * and any other value reports. execute casts the untyped params to the class that its branch
 * expects, so the caller must pair each type with its matching params class. The repository's
 * return value is then cast to Result<R>, where R is picked by the caller.
 */
package comment.actions

import com.lantania.data.repository.comment.CommentRepository
import kotlinx.coroutines.withContext
import app.scope.CoroutineConfig

// The type selects which comment operation this use case runs.
class CommentUseCase(
    private val repository: CommentRepository,
    private val type: Int
) {
    /**
     * Because of type erasure the cast to Result<R> is unchecked here. The element type is only
     * checked where the caller reads the value.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> execute(params: Any): Result<R> {
        return when (type) {
            0 -> {
                // Throws ClassCastException if params is not a CommentActionParams.
                val actionParams = params as CommentActionParams
                withContext(CoroutineConfig.ioDispatcher) {
                    // Any Vote other than UPVOTE goes to the downvote call.
                    if (actionParams.action == Vote.UPVOTE) {
                        repository.upVoteComment(actionParams.seriesId, actionParams.episodeId, actionParams.commentId)
                    } else {
                        repository.downVoteComment(actionParams.seriesId, actionParams.episodeId, actionParams.commentId)
                    }
                }
            }

            1 -> {
                val requestParams = params as CommentRequestParams
                withContext(CoroutineConfig.ioDispatcher) {
                    repository.removeComment(requestParams.seriesId, requestParams.episodeId, requestParams.commentId)
                }
            }

            2 -> {
                val paginationParams = params as SeriesPaginationParams
                withContext(CoroutineConfig.ioDispatcher) {
                    repository.getPagedCommentList(
                        paginationParams.seriesId,
                        paginationParams.episodeId,
                        paginationParams.pagination
                    )
                }
            }

            3 -> {
                val paginationParams = params as CommentPaginationParams
                withContext(CoroutineConfig.ioDispatcher) {
                    repository.getPagedReplyList(
                        paginationParams.seriesId,
                        paginationParams.episodeId,
                        paginationParams.commentId,
                        paginationParams.pagination
                    )
                }
            }

            else -> {
                // Every type outside 0 to 3, including negative values, lands in this branch.
                val reportParams = params as ReportCommentParams
                withContext(CoroutineConfig.ioDispatcher) {
                    repository.reportComment(
                        reportParams.seriesId,
                        reportParams.episodeId,
                        reportParams.commentId,
                        reportParams.reportType
                    )
                }
            }
        } as Result<R>
    }
}
