package com.lantania.ui

import app.ui.adapter.ItemCallback

/** A paged list screen: its paged scrolling asks for the next page through [loadNextPage]. */
interface PagingCallback : ItemCallback {
    fun loadNextPage()

    override fun onRefresh() = loadNextPage()
}
