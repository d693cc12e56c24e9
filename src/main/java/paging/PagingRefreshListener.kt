package paging

import app.ui.adapter.ItemCallback

/** A list that loads its next page when scrolled near its end (the paged scrolling's callback). */
interface PagingRefreshListener : ItemCallback {
    fun onRefreshRequested()

    override fun onRefresh() = onRefreshRequested()
}
