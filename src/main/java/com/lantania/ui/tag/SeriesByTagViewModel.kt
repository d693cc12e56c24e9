/*
 * Pages through series found by a tag search, building on PagedListViewModel with a ListConfig of
 * 18. loadNextPage sends a TAG search request, using the text in tagLiveData and the current
 * pagination, to the repository. seriesListLiveData exposes only the list part of the shared
 * seriesData. A series click posts an Event carrying the tag name as both the display name and the
 * "xref" value.
 */
package com.lantania.ui.tag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantania.analytics.Screen
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.search.SearchType
import com.lantania.model.series.Series
import com.lantania.util.Event
import kotlinx.coroutines.launch
import listconfig.ListConfig
import listdata.ListDependencies
import seriesdata.SeriesRepository
import seriesdata.SeriesRequest
import seriesevent.SeriesListEvent
import serieslist.PagedListViewModel
import seriesui.SeriesListCallback

class SeriesByTagViewModel(
    private val seriesRepository: SeriesRepository,
    listDependencies: ListDependencies
) : PagedListViewModel(listDependencies, ListConfig(18)), SeriesListCallback {

    /**
     * This must hold a value before loadNextPage runs, because the request reads it with !!.
     */
    val tagLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * tagName can be null; it is passed as-is into the click event's name and its "xref" pair.
     */
    var tagName: String? = null
    override var pagination: Pagination = Pagination()

    override val seriesListLiveData = seriesData.map { it.list }

    override fun onSeriesClick(series: Series, adapterPosition: Int) {
        eventLiveData.value = Event(
            SeriesListEvent(
                id = series.id,
                name = tagName,
                eventPairs = eventPairsOf(
                    "xref" to tagName,
                    "entry_path" to Screen.TAGGED_SERIES_LIST.screenName!!
                )
            )
        )
    }

    override fun loadNextPage() {
        if (pagination.hasNext) {
            // hasNext is cleared before the request starts, so repeated calls do nothing until
            // hasNext is set again.
            pagination.hasNext = false
            val request = SeriesRequest(
                SearchType.TAG,
                tagLiveData.value!!,
                pagination,
                seriesData.value?.contentType ?: SeriesContentType.ALL
            )
            viewModelScope.launch {
                seriesRepository.getSeries(request)
            }
        }
    }
}
