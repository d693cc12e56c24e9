package paging

import app.ui.adapter.ItemCallback

/** A paged list's screen: the list's scroll listener (LoadMoreScrollListener) asks it for the next page. */
interface LoadMoreListener : ItemCallback {
    fun onLoadMore()

    override fun onRefresh() = onLoadMore()
}
