/*
 * Feeds a ReplyFragment's adapter, chosen by type: 0 takes the new reply target as a Comment, and
 * any other value takes a UI state.
 */
package app.comment

import app.di.UiLoading
import app.di.UiState
import app.di.UiSuccess
import com.lantania.model.series.Comment
import com.lantania.ui.comment.ReplyFragment

class ReplyListCallback(
    val fragment: ReplyFragment,
    val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val reply = p1 as Comment?
                reply?.let {
                    fragment.run {
                        // The adapter first gets a loading state, then a success holding only the
                        // target, and then replies reload from the first page; a null target is
                        // ignored.
                        adapter.submitLoadState(UiLoading())
                        adapter.submitLoadState(UiSuccess(listOf(it)))
                        viewModel.loadReplies(true)
                    }
                }
            }
            else -> {
                val state = p1 as UiState<*>?
                fragment.run {
                    adapter.submitLoadState(state)
                }
            }
        }
    }
}
