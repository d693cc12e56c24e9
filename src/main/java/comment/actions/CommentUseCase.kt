package comment.actions

import com.lantania.data.repository.comment.CommentRepository
import kotlinx.coroutines.withContext
import app.scope.CoroutineConfig
import usecase.SuspendUseCase

// The type selects which comment operation this use case runs.
class CommentUseCase(
    private val repository: CommentRepository,
    private val type: Int
) : SuspendUseCase<Any, Any?>() {
    /**
     * Each case casts params to the class it expects. A mismatched object throws
     * ClassCastException before any repository call is made.
     */
    override suspend fun execute(params: Any): Any? {
        return when (type) {
            0 -> {
                val actionParams = params as CommentActionParams
                // Every repository call runs on the IO dispatcher through withContext, so the
                // caller's own context is not used for the work.
                withContext(CoroutineConfig.ioDispatcher) {
                    repository.voteComment(
                        actionParams.seriesId,
                        actionParams.episodeId,
                        actionParams.commentId,
                        actionParams.action
                    )
                }
            }

            1 -> {
                val requestParams = params as CommentRequestParams
                withContext(CoroutineConfig.ioDispatcher) {
                    repository.deleteComment(requestParams)
                }
            }

            2 -> {
                val paginationParams = params as SeriesPaginationParams
                withContext(CoroutineConfig.ioDispatcher) {
                    repository.getCommentList(
                        paginationParams.seriesId,
                        paginationParams.episodeId,
                        paginationParams.pagination
                    )
                }
            }

            3 -> {
                val paginationParams = params as CommentPaginationParams
                withContext(CoroutineConfig.ioDispatcher) {
                    repository.getReplyList(
                        paginationParams.seriesId,
                        paginationParams.episodeId,
                        paginationParams.commentId,
                        paginationParams.pagination
                    )
                }
            }

            else -> {
                // Any type other than 0 to 3 falls through to reporting, so an unexpected type
                // still sends a report.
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
        }
    }
}
