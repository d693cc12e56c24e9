/*
 * Holds the top series list for this screen and its filter sheet, and loads it page by page from
 * SeriesRepository. loadSeries sets the filter and then requests a page, and loadNextPage requests
 * another only while the stored pagination reports more. Both go through loadSeriesPage, which
 * replaces pagination and xref with what the repository returns. eventFlow turns the filter state
 * into the three filter controls, and series clicks become navigation events carrying the latest
 * xref.
 */
package com.lantania.ui.topseries

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import browse.BaseSeriesFilterViewModel
import browse.TopSeriesUiState
import com.lantania.analytics.Screen
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.genre.Genre
import com.lantania.model.series.Series
import com.lantania.util.Event
import filteritem.FilterType
import filteritem.GenreFilter
import filteritem.SeriesFilter
import kotlinx.coroutines.launch
import preference.PreferenceStore
import resource.ResourceProvider
import seriesdata.SeriesRepository
import listener.SeriesItemListener
import seriesnav.SeriesEvent
import toggle.FilterToggleView.Position

class TopSeriesViewModel(
    private val repository: SeriesRepository,
    private val preferences: PreferenceStore,
    resources: ResourceProvider
) : BaseSeriesFilterViewModel(resources, TopSeriesUiState()),
    SeriesItemListener {

    val screenTitle = MutableLiveData<String>()
    private var pagination = Pagination()
    private var xref: String? = null

    /**
     * For example, type COMICS puts the series type toggle at LEFT, NOVELS at RIGHT and any other
     * value at NONE. Sale type FREE2READ maps to LEFT, PREMIUM to RIGHT and anything else to NONE.
     * A null genre shows Genre.ALL, and only the series type filter passes true.
     */
    override val eventFlow = filterState.map {
        listOf(
            SeriesFilter(FilterType.SERIES_TYPE, when (it.type) {
                SeriesContentType.COMICS -> Position.LEFT
                SeriesContentType.NOVELS -> Position.RIGHT
                else -> Position.NONE
            }, true),
            GenreFilter(it.genre ?: Genre.ALL),
            SeriesFilter(FilterType.SALE_TYPE, when (it.saleType) {
                SeriesBrowseType.FREE2READ -> Position.LEFT
                SeriesBrowseType.PREMIUM -> Position.RIGHT
                else -> Position.NONE
            })
        )
    }

    override fun getPagination(): Pagination {
        return pagination
    }

    override fun setPagination(pagination: Pagination) {
        this.pagination = pagination
    }

    override fun loadNextPage() {
        if (pagination.hasNext) {
            // Clearing hasNext before launching keeps repeated calls from starting a second
            // request for the same page. It becomes true again only when loadSeriesPage stores the
            // pagination from the result.
            pagination.hasNext = false
            viewModelScope.launch { loadSeriesPage() }
        }
    }

    fun loadSeries(category: Long, contentType: SeriesContentType, saleType: SeriesBrowseType) {
        viewModelScope.launch {
            // The filter is set first in the same coroutine, because the request that follows
            // reads filterState.value.
            setFilter(category, contentType, saleType)
            loadSeriesPage()
        }
    }

    override fun onSeriesClicked(series: Series, position: Int) {
        // Uses the xref from the latest page, both in the event pairs and as the navigation's
        // xref. It is null until a page has loaded.
        events.value = Event(
            SeriesEvent(
                eventPairsOf("entry_path" to Screen.TOP_SERIES.screenName, "xref" to xref),
                0L,
                series,
                xref,
                null,
                null,
                null,
                null
            )
        )
    }

    // Requests the page described by the current pagination and keeps the paging state it returns.
    private suspend fun loadSeriesPage() {
        // Both the current filter and the pagination are passed, so the returned page matches the
        // active filters and position.
        val result = repository.getTopSeries(filterState.value, pagination)
        pagination = result.pagination
        xref = result.xref
        submitSeries(result.data)
    }
}
