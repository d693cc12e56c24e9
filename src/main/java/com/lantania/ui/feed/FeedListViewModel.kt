package com.lantania.ui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.coroutines3.ActionToEpisode
import app.library.downloaded.ActionToSeries
import com.lantania.base.BaseViewModel
import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.model.Pagination
import com.lantania.model.feed.Feed
import com.lantania.model.feed.FeedItem
import com.lantania.util.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A paged list of feed entries (the comics feed, a tag's episodes): the first page on the first
 * load, then the next page, with the since and page of the last answer, while it has a next one.
 */
abstract class FeedListViewModel : BaseViewModel() {

    val items: LiveData<Success<List<FeedItem>>> get() = _items
    private val _items = MutableLiveData<Success<List<FeedItem>>>()

    val openSeries: LiveData<Event<NavDirections>> get() = _openSeries
    private val _openSeries = MutableLiveData<Event<NavDirections>>()

    val openEpisode: LiveData<Event<NavDirections>> get() = _openEpisode
    private val _openEpisode = MutableLiveData<Event<NavDirections>>()

    private var pagination: Pagination? = null
    private var loading = false
    private var job: Job? = null

    /** One page: its pagination and its entries (the first page may lead with a header or quote). */
    protected abstract suspend fun loadPage(pagination: Pagination): Result<Pair<Pagination, List<FeedItem>>>

    protected open fun onLoadFailed(throwable: Throwable) = handleException(throwable)

    /** Loads the first page again, replacing the list. */
    open fun onRefresh() {
        job?.cancel()
        loading = false
        pagination = null
        loadNext()
    }

    fun loadNext() {
        val last = pagination
        if (loading || (last != null && !last.hasNext)) return
        val request = if (last == null) Pagination(0, 1) else Pagination(last.since, last.page + 1)
        loading = true
        job = viewModelScope.launch {
            val result = loadPage(request)
            if (!isActive) return@launch
            loading = false
            when (result) {
                is Success -> {
                    val (next, entries) = result.data
                    val shown = if (last == null) entries else _items.value?.data.orEmpty() + entries
                    pagination = next
                    _items.value = Success(shown)
                }
                is Failure -> onLoadFailed(result.throwable)
                else -> Unit
            }
        }
    }

    fun onFeedClicked(feed: Feed) {
        _openEpisode.value = Event(ActionToEpisode(feed.series.id, feed.episode.id, emptyArray()))
    }

    fun onSeriesClicked(feed: Feed) {
        _openSeries.value = Event(ActionToSeries(feed.series.id, null))
    }
}
