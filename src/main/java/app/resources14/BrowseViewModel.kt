/*
 * Drives a browse list that can be filtered and sorted: genre, series-type and sort choices each
 * rewrite the current filter selection, reset paging and reload from the first page. Sort choices
 * arrive as an index into sortFilters, and getCategories builds the sort chips from that same
 * list, marking the active sort code. Genre and sort changes run in viewModelScope, while their
 * analytics clicks are sent afterward on GlobalScope.
 */
package app.resources14

import androidx.lifecycle.viewModelScope
import app.menu.chip.ChildMenuChipData
import app.menu.chip.FilterChipType
import app.menu.chip.MenuChipItemType
import app.ui.chip.ChipState
import widget.toSeriesContentType
import com.lantania.data.Sort
import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.genre.Genre
import app.genre.GenreFlowAction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.base2.FilterViewModel
import app.analytics2.AnalyticsEventSource
import tracking.ClickEvent

abstract class BrowseViewModel(
    getGenreUseCase: GenreFlowAction,
    analyticsTracker: AnalyticsEventSource
) : FilterViewModel(getGenreUseCase, analyticsTracker) {

    /**
     * The list position is the id used by onSortByIdSelected and getCategories, so the order
     * matters: id 1 picks UPDATED and id 2 picks TITLE.
     */
    val sortFilters = listOf(BrowseFilter.POPULARITY, BrowseFilter.UPDATED, BrowseFilter.TITLE)

    fun onKeywordSelected(keyword: String) {
        throw UnsupportedOperationException()
    }

    fun getFilterCategories(): List<ChildMenuChipData> {
        throw UnsupportedOperationException()
    }

    override fun onRefresh() {
        // Paging starts again at page 1, and hasNext = true lets the next loads continue.
        pagination = pagination.copy(page = 1, hasNext = true)
        // Old items are dropped before loadFirstPage, so the reloaded list starts empty instead of
        // holding results from the previous filter.
        filterItems.clear()
        loadFirstPage()
    }

    /**
     * Nothing happens if there is no current selection, if the id matches no genre, or if that
     * genre is already chosen; otherwise the filter is updated, the list reloads and a "genre"
     * click is tracked.
     */
    override fun onGenreIdSelected(id: Int) {
        viewModelScope.launch {
            val curFilter = filterSelection.value ?: return@launch
            val newGenre = findGenreById(id.toLong()) ?: return@launch
            if (curFilter.genre != newGenre) {
                updateFilter(curFilter.copy(genre = newGenre), true)
                onRefresh()
                GlobalScope.launch {
                    trackFilterSelectedEvent("genre")
                }
            }
        }
    }

    override fun onFilterStateChanged(type: FilterChipType, state: ChipState) {
        // Only series-type chips are handled here; every other chip type goes to FilterViewModel.
        if (type == FilterChipType.SERIES_TYPE) {
            val newContentType = state.toSeriesContentType()
            val value = filterSelection.value
            if (value == null || value.contentType == newContentType) return

            // A new content type also resets the genre to Genre.ALL, and the call returns early
            // when there is no selection or the type is unchanged.
            updateFilter(value.copy(contentType = newContentType, genre = Genre.ALL), true)
            onRefresh()
        } else {
            super.onFilterStateChanged(type, state)
        }
    }

    override fun onSortByIdSelected(id: Int) {
        viewModelScope.launch {
            val curFilter = filterSelection.value ?: return@launch
            // getOrNull turns an out-of-range id into null, and choosing the sort that is already
            // active also gives null, so neither case changes anything. For example, id 2 while
            // TITLE is active returns early.
            val newSort = sortFilters.getOrNull(id)
                ?.let { if (it == curFilter.browseFilter) null else it } ?: return@launch

            updateFilter(curFilter.copy(browseFilter = newSort), true)
            // Pagination is rebuilt with only sort set, so page and other fields go back to
            // their defaults. Sort.valueOf throws if the filter code names no Sort constant.
            pagination = Pagination(sort = Sort.valueOf(newSort.code))
            // The list reloads only when more than one item is already loaded, but the pagination
            // reset above still applies in every case.
            if (filterItems.size > 1) {
                onRefresh()
            }
            GlobalScope.launch {
                trackFilterSelectedEvent("sort")
            }
        }
    }

    override fun getCategories(): List<ChildMenuChipData> {
        // Falls back to "POPULARITY" when nothing is selected, and every chip gets that same
        // current code to compare against.
        val code = filterSelection.value?.browseFilter?.code ?: "POPULARITY"
        return sortFilters.mapIndexed { idx, item ->
            ChildMenuChipData(
                idx,
                MenuChipItemType.SORT_BY,
                item,
                code
            )
        }
    }

    /**
     * A filter the user picked (filterType "genre" or "sort"), sent as a click of the list's
     * screen with the filter selection as its props.
     */
    private fun trackFilterSelectedEvent(filterType: String) {
        trackEvent(
            ClickEvent(
                analyticsSource.label, analyticsSource.description, filterType, null, null, null,
                buildTiaraProps()
            )
        )
    }
}
