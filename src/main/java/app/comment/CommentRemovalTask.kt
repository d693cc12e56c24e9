/*
 * Follow-up step run after a comment in the view model's lists has changed, chosen by kind. Kind 0
 * comes from the (viewModel, isReply, comment) constructor after a removal. It shows a toast,
 * clears the reply target if that is the removed comment and, for a reply, lowers the parent's
 * replyCnt in topComments. Kind 1 comes from the (isReply, viewModel, comment) constructor after a
 * vote. It copies a top-level comment into the reply list as well.
 */
package app.comment

import app.di.UiSuccess
import com.lantania.model.series.Comment
import com.lantania.util.Event
import listeners.ToastMessage

class CommentRemovalTask(
    private val kind: Int,
    val isReply: Boolean,
    val viewModel: CommentViewModel,
    val comment: Comment
) : () -> Unit {

    constructor(isReply: Boolean, viewModel: CommentViewModel, comment: Comment) : this(
        1,
        isReply,
        viewModel,
        comment
    )

    constructor(viewModel: CommentViewModel, isReply: Boolean, comment: Comment) : this(
        0,
        isReply,
        viewModel,
        comment
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.run {
                    toastEvent.value = Event(
                        ToastMessage(
                            if (isReply) {
                                StringResources.toast_reply_deleted
                            } else {
                                StringResources.toast_comment_deleted
                            }
                        )
                    )
                    val selected = replyTarget.value
                    if (selected?.id == comment.id) {
                        replyTarget.value = null
                    }
                    if (isReply) {
                        // A parent missing from topComments (index -1) leaves the counts alone.
                        // Otherwise a parent with replyCnt 3 is replaced by a copy with 2, and the
                        // list is posted again.
                        topComments.indexOfFirst { it.id == comment.parentId }
                            .takeIf { it != -1 }
                            ?.let {
                                topCommentsLiveData.value = UiSuccess(topComments.apply {
                                    this[it] = this[it].copy(replyCnt = this[it].replyCnt - 1)
                                })
                            }
                    }
                }
            }
            else -> {
                if (!isReply) {
                    CommentViewModel.replaceInList(
                        viewModel.replyComments,
                        viewModel.replyCommentItems,
                        comment,
                        true, { _, _ -> }, {}, {}
                    )
                }
            }
        }
    }
}
