/*
 * Base view model for filtered lists: it holds the list items, the current FilterState, the list
 * status and the loaded genres. Construction starts one coroutine that fetches genres and
 * sub-genres in parallel. A user change reaches onFilterStateChanged or searchKeyword, passes
 * through updateFilter, which stores the new FilterState and logs a pageview, then marks the list
 * as loading and calls onRefresh. Subclasses supply the chip list and override the selection hooks
 * that FilterChipListener calls.
 */
package app.ui.base2

import analytics.Pageview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.data.Sort
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre
import com.lantania.extensions.toCustomProps
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import app.resources7.FilterState
import app.genre.GenreFlowAction
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.di.UiError
import app.di.UiLoading
import app.di.UiState
import app.menu.chip.FilterChipType
import app.analytics2.AnalyticsEventSource
import app.ui.chip.ChipState
import widget.toSeriesContentType

abstract class FilterViewModel constructor(
    val useCase: GenreFlowAction,
    val analyticsSource: AnalyticsEventSource
) : TrackingViewModel(0), PaginatedView {

    val filterItems = ArrayList<Any>()
    /**
     * Returns the same filterItems instance, so changes to either one show in both.
     */
    final override val items: ArrayList<Any> get() = filterItems

    val filterInput = MutableLiveData<UiState<Any>>()

    /** The list's status: an error as mapError gives it, loading, or none. */
    val filterState: MediatorLiveData<StatusInfo> =
        MediatorLiveData<StatusInfo>().apply {
            addSource(filterInput) {
                value = when (it) {
                    is UiError -> mapError(it)
                    is UiLoading -> StatusInfo.LOADING
                    else -> StatusInfo.NONE
                }
            }
        }

    val filterSelection = MutableLiveData(FilterState())

    val genres = MutableLiveData<List<Genre>>()

    val subGenres = MutableLiveData<List<Genre>>()

    /** The item chips of the menu chip just checked (FilterChipGroup.selectFilter posts them). */
    val events = MutableLiveData<Event<List<*>>>()

    val refreshState = MutableLiveData<Any>()

    /** The chips of the filter sheet. */
    abstract val filterStateSource: LiveData<List<Any>>

    abstract fun getGenres(): List<*>

    abstract fun getCategories(): List<*>

    init {
        viewModelScope.launch {
            // Both use-case calls run at once; a failed result gives null through getOrNull, so
            // that LiveData holds null.
            val genreList = async { useCase(false) }
            val subGenreList = async { useCase(true) }
            genres.value = genreList.await().getOrNull() as List<Genre>?
            subGenres.value = subGenreList.await().getOrNull() as List<Genre>?
        }
    }

    /**
     * Empty defaults: a chip type whose hook a subclass does not override does nothing when
     * checked.
     */
    open fun onHomeMenuIdSelected(id: Int) {

    }


    open fun onGenreIdSelected(genreId: Int) {

    }

    open fun onFilterByIdSelected(filterById: Int) {

    }

    open fun onSortByIdSelected(sortById: Int) {

    }


    open fun onFilterStateChanged(type: FilterChipType, chipState: ChipState) {
        // Returns without refreshing when there is no selection yet or the chip maps to the
        // current value.
        val filter = filterSelection.value ?: return
        when (type) {
            FilterChipType.SERIES_TYPE -> {
                val newSource: SeriesContentType? = chipState.toSeriesContentType()
                if (filter.contentType == newSource) return
                updateFilter(filter.copy(contentType = newSource), true)
            }
            FilterChipType.SALE_TYPE -> {
                val newSource: SeriesBrowseType? = when (chipState) {
                    ChipState.NONE -> null
                    ChipState.LEFT -> SeriesBrowseType.PREMIUM
                    ChipState.RIGHT -> SeriesBrowseType.FREE2READ
                    // NEUTRAL keeps the current value, so it always reaches the early return
                    // below.
                    ChipState.NEUTRAL -> filter.browseType
                }
                
                if (filter.browseType == newSource) return
                updateFilter(filter.copy(browseType = newSource), true)
            }
            FilterChipType.CREATOR_TYPE -> {
                val newFilter: Boolean? = when (chipState) {
                    ChipState.NONE -> null
                    ChipState.LEFT -> false
                    ChipState.RIGHT -> true
                    ChipState.NEUTRAL -> filter.showAll
                }
                // A null choice counts as false: with showAll false, NONE gives null, then false,
                // so nothing changes.
                if (filter.showAll == (newFilter ?: false)) return
                updateFilter(filter.copy(showAll = newFilter ?: false), true)
            }
        }
        // Reached only after updateFilter, so the pageview is logged before the reload starts.
        filterState.value = StatusInfo.LOADING
        onRefresh()

    }

    /**
     * The keyword-browse sheet's search: the list is filtered by the keyword item (browse filter
     * code KEYWORD, the item that opens that sheet) labelled with [keyword].
     */
    fun searchKeyword(keyword: String) {
        val filter = filterSelection.value ?: return
        // Replaces any browseFilter, including a sort; the same keyword again still triggers a
        // refresh.
        updateFilter(filter.copy(browseFilter = BrowseFilter("KEYWORD", keyword)), true)
        filterState.value = StatusInfo.LOADING
        onRefresh()
    }

    fun findGenreById(id: Long): Genre? {
        // Id 0 stands for Genre.ALL without a search; top genres are checked before sub-genres,
        // and null comes back while either list is unloaded or the id is missing.
        if (id == 0L) return Genre.ALL
        return (genres.value?.find { genre -> genre.id == id }
            ?: subGenres.value?.find { genre -> genre.id == id })
    }

    fun updateFilter(filter: FilterState, fromUser: Boolean) {
        // setValue on LiveData must run on the main thread.
        this.filterSelection.value = filter


        if (fromUser) {
            // The pageview's props are built from the filter just stored, so they describe the new
            // state.
            trackEvent(
                Pageview(
                    section = analyticsSource.label,
                    page = analyticsSource.description,
                    name = analyticsSource.displayName2,
                    customProps = buildTiaraProps().toCustomProps()
                )
            )
        }


    }

    open fun buildTiaraProps(): Map<CustomPropsKey, String> {
        // Empty map when there is no selection yet.
        val filter = filterSelection.value ?: return mapOf()
        val sort = filter.browseFilter
        return mapOf(
            CustomPropsKey.PAGE_CATEGORY_FILTER to (filter.contentType?.toTiaraCustomPropsValue() ?: ""),
            CustomPropsKey.PAGE_GENRE_FILTER to (filter.genre?.toTiaraCustomPropsValue() ?: ""),
            CustomPropsKey.PAGE_SORT to when (sort?.toSort()) {
                Sort.NEWEST, Sort.RECENT -> "newest"
                Sort.POPULARITY -> "popularity"
                Sort.OLDEST -> "oldest"
                Sort.AMOUNT -> "amount"
                Sort.CREATED -> "added"
                Sort.FREE -> "waittime"
                Sort.TITLE -> "title"
                Sort.UPDATED -> "updated"
                else -> ""
            }
        )
    }

}
