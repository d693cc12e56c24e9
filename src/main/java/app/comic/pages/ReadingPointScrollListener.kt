/*
 * Turns each scroll into a reading point. It keeps the scalable list's offset and the
 * fast-scroller thumb in step, adds dy to the fragment's scrollOffset, computes the percent read
 * and reports it to the view model, then passes the rows now in view to submitImpression. When
 * scrolling comes to rest at the bottom, it asks the view model to open genres.
 */
package app.comic.pages

import androidx.recyclerview.widget.RecyclerView
import com.lantania.extensions.calculateReadingPoint
import com.lantania.extensions.onImpressed
import com.lantania.ui.widget.fastscroll.FastScroller
import com.lantania.ui.widget.scalable.ScalableRecyclerView

class ReadingPointScrollListener(
    private val fragment: PageComicFragment,
    private val fastScroller: FastScroller
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // RecyclerView also calls onScrolled with 0, 0 after a layout, so the offset and thumb
        // move only on real movement.
        val moved = dx != 0 || dy != 0
        if (moved && recyclerView is ScalableRecyclerView) {
            recyclerView.offset += dy
            fastScroller.updateThumbPosition()
        }

        val recyclerViewHeight = recyclerView.computeVerticalScrollExtent()
        fragment.scrollOffset += dy
        val offsetY = fragment.scrollOffset
        // Content that fits entirely in the viewport counts as fully read
        if (fragment.maxScroll + fragment.startOffset <= recyclerViewHeight) {
            fragment.readingPoint = 100f
            fragment.viewModel.onScrollChanged(fragment.readingPoint, true)
        } else {
            // The offset is clamped to 0..maxScroll, so an overscroll of -20 counts as 0, and the
            // range read against it adds startOffset. binding!! throws if the view is already
            // gone.
            fragment.readingPoint = calculateReadingPoint(
                offsetY.coerceIn(0, fragment.maxScroll),
                fragment.maxScroll + fragment.startOffset,
                fragment.binding!!.root.measuredHeight
            )
            fragment.viewModel.onScrollChanged(fragment.readingPoint, false)
        }

        recyclerView.onImpressed {
            fragment.submitImpression(it)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) is false at the bottom. Requiring IDLE makes this fire once each
        // time the list settles there, not on every scroll step.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.viewModel.openGenres()
        }
    }
}
