package app.common.ui

import app.ui.adapter.ItemCallback

/** The comics feed's list: its paged scrolling asks for the next page through [onLoadMore]. */
interface FeedWrapper : ItemCallback {
    fun onLoadMore()

    override fun onRefresh() = onLoadMore()
}
