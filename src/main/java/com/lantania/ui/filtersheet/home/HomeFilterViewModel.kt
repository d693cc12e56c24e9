package com.lantania.ui.filtersheet.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.SortTitles
import com.lantania.R
import com.lantania.base.BaseViewModel
import com.lantania.domain.browse.FilterRequest
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.FilterSheetState
import com.lantania.model.browse.SeriesContentType
import com.lantania.util.Event
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import sheetbase.SheetOptions

/**
 * The home's filter sheet: the orders that the home's series are browsed in, and the keyword search
 * (the last row, which opens the keyword sheet), for the content type that the home sends
 * ([contentTypeChannel], or [filterChannel] with the filter that it starts from). [filter] holds the
 * filter picked; a pick closes the sheet ([closeEvent]).
 */
class HomeFilterViewModel : BaseViewModel(), SheetOptions {
    val contentTypeChannel = Channel<SeriesContentType>(Channel.CONFLATED)
    val filterChannel = Channel<FilterRequest>(Channel.CONFLATED)

    private val filters = listOf(BrowseFilter.POPULAR, BrowseFilter.NEWEST, BrowseFilter.UPDATED)
    override val options = MutableLiveData<List<Int>>()
    override val selected = MutableLiveData<Int>()
    private val _filter = MutableLiveData<FilterRequest>()
    val filter: LiveData<FilterRequest> get() = _filter
    val closeEvent = MutableLiveData<Event<Unit>>()
    val showSheetEvent = MutableLiveData<Event<Unit>>()

    init {
        viewModelScope.launch { for (type in contentTypeChannel) load(FilterRequest(type, FilterSheetState())) }
        viewModelScope.launch { for (request in filterChannel) load(request) }
    }

    private fun load(request: FilterRequest) {
        _filter.value = request
        selected.value = filters.indexOfFirst { it.code == request.state.browseFilter?.code }
        options.value = filters.map { SortTitles.titleOf(it.toSort()!!) } + R.string.hint_search
    }

    override fun select(index: Int) {
        val request = _filter.value ?: return
        if (index == filters.size) {
            showSheetEvent.value = Event(Unit)
        } else {
            update(request, filters[index])
        }
    }

    /** The keyword sheet's search: the series that match [keyword] (browse filter KEYWORD). */
    fun searchKeyword(keyword: String) {
        val request = _filter.value ?: return
        update(request, BrowseFilter("KEYWORD", keyword))
    }

    private fun update(request: FilterRequest, browseFilter: BrowseFilter) {
        selected.value = filters.indexOf(browseFilter)
        _filter.value = request.copy(state = request.state.copy(browseFilter = browseFilter))
        closeEvent.value = Event(Unit)
    }
}
