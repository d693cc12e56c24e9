package browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.series.Series
import com.lantania.ui.base.BaseViewModel
import com.lantania.util.Event
import filteritem.FilterItem
import resource.ResourceProvider

/**
 * A list of series under a filter (content type, genre, sale type): [filterState] holds the
 * filter, [eventFlow] the rows that the filter sheet shows for it, [state] the series loaded so far
 * and [events] where a tapped series goes. A new filter starts the list again from its first page.
 */
abstract class BaseSeriesFilterViewModel(
    val resources: ResourceProvider,
    initialState: TopSeriesUiState
) : BaseViewModel() {

    val filterState = MutableLiveData(initialState)

    abstract val eventFlow: LiveData<List<FilterItem>>

    private val _state = MutableLiveData<List<Series>>(emptyList())
    val state: LiveData<List<Series>> get() = _state

    val events: MutableLiveData<Event<NavDirections>> get() = navigationEvent

    abstract fun getPagination(): Pagination

    abstract fun setPagination(pagination: Pagination)

    abstract fun loadNextPage()

    fun setFilter(category: Long, contentType: SeriesContentType, saleType: SeriesBrowseType) {
        filterState.value = (filterState.value ?: TopSeriesUiState()).copy(category = category, type = contentType, saleType = saleType)
        setPagination(Pagination())
        _state.value = emptyList()
    }

    /** Adds a page of series under those already loaded. */
    fun submitSeries(series: List<Series>) {
        _state.value = _state.value.orEmpty() + series
    }
}
