package app.comic.pages

import androidx.recyclerview.widget.LinearLayoutManager
import com.lantania.ui.widget.scalable.ScalableRecyclerView
import kotlin.jvm.internal.Ref

/***
 * Scrolls the list to a position, with an offset taken from the current scroll state.
 */
class ScrollToPositionRunnable(
    val recyclerView: ScalableRecyclerView,
    val position: Int,
    val offset: Int,
    val state: Ref.IntRef,
    val extraOffset: Int
) : Runnable {

    override fun run() {
        // Does nothing unless the layout manager is a LinearLayoutManager.
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
        // state is read when the runnable runs, not when it is posted.
        val scrollOffset = state.element - extraOffset
        // Example: state 500, extraOffset 100 and offset 300 give -(300 - 400) = 100.
        var newOffset = -(offset - scrollOffset)
        layoutManager.scrollToPositionWithOffset(position, newOffset)
    }
}
