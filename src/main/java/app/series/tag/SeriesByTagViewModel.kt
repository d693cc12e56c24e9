/*
 * Drives the list of series under one tag. initTag sets the tag and filter and starts the first
 * search. loadFirstPage launches searchSeries with the current pagination and filter, and
 * searchSeries writes back the items and the next pagination. A selected series posts navigation
 * directions on dialogEvent.
 */
package app.series.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.resources14.BrowseViewModel
import com.lantania.analytics.Screen
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.search.SearchType
import com.lantania.model.series.Series
import com.lantania.util.Event
import app.genre.GenreFlowAction
import kotlinx.coroutines.launch
import listui.SeriesItemCallback
import app.notification.params.SearchAction
import app.notification.params.SearchParams
import app.series.ActionDirections

class SeriesByTagViewModel(
    val repository: SearchAction,
    mutex: GenreFlowAction,
) :
    BrowseViewModel(mutex, SeriesItemCallback()),
    ActionDirections {

    /**
     * Receives the refId from initTag and becomes the xref of every series click.
     */
    var tagName: String? = null
    val tag = MutableLiveData<String>()
    override var pagination: Pagination = Pagination()
    /**
     * Emits one-element lists in which a null selection or contentType reads as ALL.
     */
    override val filterStateSource: LiveData<List<Any>> =
        filterSelection.map { listOf(it?.contentType ?: SeriesContentType.ALL) }

    override fun getGenres(): List<Any?> {
        throw UnsupportedOperationException()
    }

    override fun getLifecycleOwner(): LiveData<Any> = refreshState

    /**
     * Opens the list of [tag]: [refId] is the xref its series clicks carry, [contentType] the first
     * filter. A recreated view passes the same tag again and keeps the list already loaded.
     */
    fun initTag(tag: String, refId: String?, contentType: SeriesContentType) {
        tagName = refId
        // tagName is updated even when the tag is unchanged, but in that case the list and filter
        // are left as they are.
        if (this.tag.value == tag) return
        this.tag.value = tag
        // filterSelection must already hold a value here, or the !! throws.
        updateFilter(filterSelection.value!!.copy(contentType = contentType), false)
        loadFirstPage()
    }

    override fun loadFirstPage() {
        if (pagination.hasNext) {
            // Clearing hasNext before launching makes a second call do nothing while a search
            // runs. searchSeries replaces pagination on success; on failure hasNext stays false.
            pagination.hasNext = false
            val searchParams = SearchParams(
                SearchType.TAG,
                tag.value!!,
                pagination,
                filterSelection.value?.contentType ?: SeriesContentType.ALL
            )
            viewModelScope.launch { searchSeries(searchParams) }
        }
    }

    override fun onSeriesSelected(series: Series, index: Int) {
        // index is not used. A null xref goes into both the directions and the event pairs, and a
        // null screenName throws.
        val xref = tagName
        dialogEvent.value = Event(
            ActionToSeriesDirections(
                series.id,
                xref,
                eventPairsOf(
                    "xref" to xref,
                    "entry_path" to Screen.TAGGED_SERIES_LIST.screenName!!,
                ),
            ),
        )
    }
}
