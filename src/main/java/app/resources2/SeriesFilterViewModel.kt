/*
 * Drives a series list's sort filter. filterType selects both the initial BrowseFilter and the
 * sort options in filters, the init block pushes the first FilterState, and onSortByIdSelected
 * swaps the browse filter while keeping the content type. filterStateSource rebuilds the sort
 * chips whenever filterSelection changes, and buildTiaraProps turns the current selection and sort
 * into tracking properties. handleError treats missing results apart from other failures.
 */
package app.resources2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEventSource
import app.di.UiError
import app.genre.GenreFlowAction
import app.menu.chip.ChildMenuChipData
import app.menu.chip.MenuChipItemType
import app.resources7.FilterState
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.data.Sort
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesContentType
import com.lantania.ui.widget.StatusInfo
import kotlinx.coroutines.launch
import app.ui.base2.FilterViewModel
import app.ui.base2.TrackingViewModel

abstract class SeriesFilterViewModel(
    action: GenreFlowAction,
    val filterType: Int,
    eventSource: AnalyticsEventSource
) : FilterViewModel(action, eventSource) {

    /**
     * Each selection change yields a fresh list holding the chips built by getCategories for that
     * selection.
     */
    override val filterStateSource: LiveData<List<Any>> = filterSelection.switchMap {
        MutableLiveData(getCategories())
    }

    val loadingState = MutableLiveData(false)
    override var pagination = Pagination()

    /**
     * The init block and filters accept the same five filterType codes, so any type that passes
     * construction also works in filters; any other code throws at construction.
     */
    init {
        // Initial sort filter depends on the list type.
        val browseFilter = when (filterType) {
            -107, -102 -> BrowseFilter.UPDATED
            -105 -> BrowseFilter.NEWEST
            -103 -> BrowseFilter.FREE
            -101 -> BrowseFilter.ADDED
            else -> throw IllegalArgumentException()
        }
        // The content type always starts as ALL.
        updateFilter(
            FilterState(
                contentType = SeriesContentType.ALL,
                browseFilter = browseFilter
            ),
            true
        )
    }

    override fun buildTiaraProps(): Map<CustomPropsKey, String> {
        // With no selection yet, no properties are sent; a null content type is sent as an empty
        // string.
        val filterState = filterSelection.value ?: return emptyMap()
        return mapOf(
            CustomPropsKey.PAGE_CATEGORY_FILTER to (filterState.contentType?.toTiaraCustomPropsValue() ?: ""),
            CustomPropsKey.PAGE_SORT to when (pagination.sort ?: defaultSort) {
                Sort.UPDATED -> "updated"
                Sort.TITLE -> "title"
                Sort.AMOUNT -> "amount"
                Sort.NEWEST, Sort.RECENT -> "newest"
                Sort.OLDEST -> "oldest"
                Sort.CREATED -> "added"
                Sort.FREE -> "waittime"
                Sort.POPULARITY -> "popularity"
                else -> ""
            }
        )
    }

    override fun getGenres(): List<Any?> {
        throw UnsupportedOperationException()
    }

    /**
     * code is used as an index into filters, matching the index that getCategories gives each
     * chip; the update runs in viewModelScope.
     */
    override fun onSortByIdSelected(code: Int) {
        viewModelScope.launch {
            updateFilter(
                FilterState(
                    contentType = filterSelection.value?.contentType,
                    browseFilter = filters[code]
                ),
                true
            )
        }
    }

    /**
     * With no selection the chosen code defaults to "CREATED". Each chip gets its index, the
     * SORT_BY type, its filter and the selected code, so filterType -105 yields two chips, at 0
     * and 1.
     */
    override fun getCategories(): List<Any> =
        (filterSelection.value?.browseFilter?.code ?: "CREATED").let { code ->
            filters.mapIndexed { index, it ->
                ChildMenuChipData(
                    index,
                    MenuChipItemType.SORT_BY,
                    it,
                    code
                )
            }
        }

    /**
     * The getter builds a new list on every read.
     */
    val filters: List<BrowseFilter>
        get() = when (filterType) {
            -107 -> listOf(BrowseFilter.UPDATED, BrowseFilter.TITLE)
            -105 -> listOf(BrowseFilter.NEWEST, BrowseFilter.OLDEST)
            -103 -> listOf(BrowseFilter.FREE, BrowseFilter.UPDATED, BrowseFilter.TITLE)
            -102, -101 -> listOf(BrowseFilter.ADDED, BrowseFilter.UPDATED, BrowseFilter.TITLE)
            else -> throw IllegalArgumentException()
        }

    /**
     * A NoSuchElementException means no results: the subclass error state is used when the content
     * type is ALL, otherwise NO_RESULTS. postValue lets this run off the main thread.
     */
    fun handleError(t: Throwable) {
        if (t is NoSuchElementException) {
            val status =
                getErrorState().takeIf { filterSelection.value?.contentType == SeriesContentType.ALL }
                    ?: StatusInfo.NO_RESULTS
            filterState.postValue(status)
        } else {
            // Other failures are posted both as a UiError input and as a one-shot error event.
            filterInput.postValue(UiError(t))
            errorEvent.postValue(TrackingViewModel.toErrorEvent(t))
        }
    }

    final override fun mapError(error: UiError<*>): StatusInfo =
        if (error.throwable is UnauthorizedAccessException) {
            getErrorState()
        } else {
            super.mapError(error)
        }

    fun accept(value: String) {
        throw UnsupportedOperationException()
    }

    /**
     * Used by buildTiaraProps when pagination carries no sort.
     */
    abstract val defaultSort: Sort?

    abstract fun getErrorState(): StatusInfo
}
