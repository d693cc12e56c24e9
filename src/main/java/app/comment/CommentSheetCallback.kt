/*
 * Reacts to bottom-sheet state changes by switching the comment screen between its replies view
 * and its comments view. When the sheet is expanded, the filter action is hidden, the title
 * becomes the replies string and the input hint asks for a reply. When the sheet is hidden, the
 * reply target is cleared and the comments title, hint and filter action come back. Every other
 * state leaves the toolbar and hint as they are.
 */
package app.comment

import android.view.View
import androidx.fragment.app.FragmentContainerView
import app.sheet.BottomSheetCallback
import com.lantania.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.ui.comment.CommentFragment
import comment.binding.CommentSheetBinding

class CommentSheetCallback(
    private val container: FragmentContainerView,
    private val binding: CommentSheetBinding,
    private val fragment: CommentFragment
): BottomSheetCallback() {

    override fun onStateChanged(p1: Int, view: View) {
        // The top shadow is shown only while the sheet is moving
        container.findViewById<View>(R.id.top_shadow)?.visibility =
            if (p1 == BottomSheetBehavior.STATE_DRAGGING || p1 == BottomSheetBehavior.STATE_SETTLING) View.VISIBLE else View.GONE
        when(p1){
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding.toolbar.apply {
                    menu.apply {
                        findItem(R.id.action_filter).apply {
                            isVisible = false
                        }
                    }
                    title = fragment.getString(R.string.replies)
                }
                binding.bottomBar.setHint(fragment.getString(R.string.add_reply))
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // postValue delivers null to observers later on the main thread, not during this
                // call.
                fragment.viewModel.replyTarget.postValue(null)
                binding.toolbar.apply {
                    menu.apply {
                        findItem(R.id.action_filter).apply {
                            isVisible = true
                        }
                    }
                    title = fragment.getString(R.string.comments)
                }
                binding.bottomBar.setHint(fragment.getString(R.string.add_comment))
            }
            else -> {}
        }
    }

    /**
     * Slide offsets are not used. Only state changes drive the UI.
     */
    override fun onSlide(p1: View, p2: Float) {
    }
}
