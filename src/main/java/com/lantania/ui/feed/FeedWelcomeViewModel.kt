package com.lantania.ui.feed

import app.base.core.event.EventActions
import com.lantania.data.Result
import com.lantania.data.api.service.FeedService
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.feed.FeedMapper
import com.lantania.extensions.safeApiCall
import com.lantania.model.Pagination
import com.lantania.model.feed.FeedItem
import com.lantania.model.feed.FeedQuote

/**
 * The comics feed: the feed's pages from FeedService, the first led by its quote; shared by the
 * feed screen and its welcome sheet.
 */
class FeedWelcomeViewModel(
    private val service: FeedService,
    private val feedMapper: FeedMapper,
    private val paginationMapper: PaginationMapper
) : FeedListViewModel() {

    /** The feed page carries no header, so no tag chips are shown. */
    val events: EventActions? = null

    /** Whether the welcome sheet was closed in this feed. */
    var welcomeDismissed = false
        private set

    init {
        loadNext()
    }

    override suspend fun loadPage(pagination: Pagination): Result<Pair<Pagination, List<FeedItem>>> = safeApiCall {
        service.getComicsFeedPage(pagination.page, pagination.since).run {
            val entries = feeds.map { feedMapper.mapToModel(it) }
            paginationMapper.mapToModel(this.pagination) to
                (if (pagination.page == 1) listOf(FeedQuote(quote.body, quote.author)) + entries else entries)
        }
    }

    fun dismiss() {
        welcomeDismissed = true
    }
}
