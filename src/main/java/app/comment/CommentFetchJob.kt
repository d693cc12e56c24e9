/*
 * Runs one of two comment jobs for CommentViewModel, chosen by type: 0 loads the next page of
 * replies to a comment, and any other value removes the comment. Both read the ids, pagination and
 * event params from the view model. Both write their results into its lists and LiveData and send
 * failures to errorEvent.
 */
package app.comment

import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import com.lantania.model.PagedData
import com.lantania.model.series.Comment
import comment.actions.ActionEventParams
import comment.actions.CommentPaginationParams
import comment.actions.RemoveComment
import kotlinx.coroutines.CoroutineScope
import app.ui.base2.TrackingViewModel

class CommentFetchJob(
    val type: Int,
    val viewModel: CommentViewModel,
    val comment: Comment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (type) {
            0 -> {
                val result: Result<PagedData<Comment>>
                viewModel.run {
                    val list = replyComments
                    val liveData = replyCommentItems
                    liveData.value =
                        if (replyPagination.since == 0L) UiLoading<Any>() else UiLoadingIndicator<Any>()
                    result = fetchReplies.execute(
                        CommentPaginationParams(
                            seriesId,
                            episodeId,
                            comment.id,
                            replyPagination
                        )
                    )
                    if (result.isSuccess) {
                        val pagedList = result.getOrThrow()
                        // On the first page the reply target itself is added ahead of its replies,
                        // so the reply list opens with the parent comment.
                        if (replyPagination.since == 0L) {
                            replyTarget.value?.let {
                                list.add(it)
                            }
                        }
                        list.addAll(pagedList.data)
                        liveData.value = UiSuccess(list)
                        // The returned pagination replaces the old one and decides whether
                        // loadReplies fetches again.
                        replyPagination = pagedList.pagination
                    }
                    result.onFailure {
                        liveData.value = UiError<Any>(it)
                        errorEvent.value = TrackingViewModel.toErrorEvent(it)
                    }
                }
            }
            else -> {
                val result = viewModel.run {
                    fetchComment.dispatchAction(
                        ActionEventParams(
                            seriesId,
                            episodeId,
                            RemoveComment(comment.id),
                            eventParams
                        )
                    )
                }

                result.onSuccess {
                    // replace is false and the edit listener removes the matched index. The
                    // removal task then shows a toast, clears a matching reply target and, for a
                    // reply, lowers its parent's reply count.
                    viewModel.updateComment(
                        comment,
                        false,
                        { list, index -> list.removeAt(index) },
                        CommentRemovalTask(
                            viewModel,
                            comment.parentId != null,
                            comment
                        )
                    )
                }.onFailure {
                    viewModel.run {
                        errorEvent.value = TrackingViewModel.toErrorEvent(it)
                    }
                }
            }
        }
    }
}
