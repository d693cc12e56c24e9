/*
 * Calls loadMoreListener.onRefresh while a drag-started scroll nears the end of the list.
 * onScrollStateChanged gates the check: dragging enables it and idle disables it, so a fling keeps
 * being checked until it settles. onScrolled compares the first visible position with the item
 * count from the previous scroll event.
 */
package app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LoadMoreScrollListener(
    val loadMoreListener: ItemCallback,
    val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {
    var previousTotalItemCount = 0
    var isScrolling = true
    var lastFirstVisibleItemInt = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
            RecyclerView.SCROLL_STATE_IDLE -> isScrolling = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isScrolling) {
            val layoutManager = recyclerView.layoutManager
            layoutManager?.let { layoutManager ->
                val totalItemCount = layoutManager.itemCount
                // Holds the first visible position. For staggered grids only the first span
                // counts, and an unknown layout manager reuses the previous value.
                val lastVisibleItemPosition = when (layoutManager) {
                    is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                    is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {
                        // first visible position of each span, respecting reverse layout
                        val positions = layoutManager.findFirstVisibleItemPositions(null)
                        positions[0]
                    }
                    else -> {
                        lastFirstVisibleItemInt
                    }

                }
                lastFirstVisibleItemInt = lastVisibleItemPosition
                // The first event never fires because previousTotalItemCount is still 0. A
                // shrinking item count is also skipped.
                var isLoadingMore = totalItemCount >= previousTotalItemCount && previousTotalItemCount != 0
                if (isLoadingMore) {
                    // With a previous count of 50, 10 children and a threshold of 5, this fires
                    // once the first visible position reaches 35.
                    isLoadingMore = previousTotalItemCount - recyclerView.childCount <= lastVisibleItemPosition + visibleThreshold
                }

                previousTotalItemCount = totalItemCount;

                if (isLoadingMore) {
                    loadMoreListener.onRefresh()
                }
            }
        }
    }
}
