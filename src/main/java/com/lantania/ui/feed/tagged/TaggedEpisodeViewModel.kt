package com.lantania.ui.feed.tagged

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantania.data.Result
import com.lantania.data.api.service.FeedService
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.feed.FeedMapper
import com.lantania.extensions.safeApiCall
import com.lantania.model.Pagination
import com.lantania.model.browse.TagItem
import com.lantania.model.feed.FeedItem
import com.lantania.ui.feed.FeedListViewModel
import com.lantania.util.Event

/** The feed's episodes under one tag ([tag], from the screen's arguments), page by page. */
class TaggedEpisodeViewModel(
    private val service: FeedService,
    private val feedMapper: FeedMapper,
    private val paginationMapper: PaginationMapper
) : FeedListViewModel() {

    var tag: TagItem? = null

    val errorEvent: LiveData<Event<Throwable>> get() = _errorEvent
    private val _errorEvent = MutableLiveData<Event<Throwable>>()

    override suspend fun loadPage(pagination: Pagination): Result<Pair<Pagination, List<FeedItem>>> = safeApiCall {
        service.getTaggedEpisodes(requireNotNull(tag).id, pagination.page, pagination.since).run {
            paginationMapper.mapToModel(this.pagination) to episodes.map { feedMapper.mapToModel(it) }
        }
    }

    override fun onLoadFailed(throwable: Throwable) {
        _errorEvent.value = Event(throwable)
    }
}
