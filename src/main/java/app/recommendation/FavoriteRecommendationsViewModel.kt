/*
 * Pages through series from the browse use case. Each page is appended to items, and a copy is
 * published in seriesList. contentState holds the current UI state, from which the loading flag is
 * derived. Selecting a series posts an event that navigates to the series screen, tagged with this
 * screen's name and the series' reference.
 */
package app.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import browse.BrowseUseCase
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiError
import app.di.UiSuccess
import app.ui.base2.PaginatedView
import app.series.SeriesSelectListener
import app.ui.base2.TrackingViewModel
import com.lantania.analytics.Screen
import com.lantania.model.Pagination
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.model.series.PagedSeriesList
import com.lantania.util.Event
import kotlinx.coroutines.launch

class FavoriteRecommendationsViewModel(
    private val repository: BrowseUseCase,
) : TrackingViewModel(), PaginatedView, SeriesSelectListener {
    /**
     * Holds the page to request next and whether one exists. It is replaced by the pagination
     * returned with each loaded page.
     */
    override var pagination = Pagination()
    override val items: ArrayList<Series> = arrayListOf()

    private val contentState = MutableLiveData<Any>()

    /** The series loaded so far (each page appended), for the list. */
    val seriesList = MutableLiveData<List<Series>>()

    /** True while a page is loading. */
    val state = contentState.map { it is UiLoading<*> || it is UiLoadingIndicator<*> }

    init {
        loadFirstPage()
    }

    /**
     * Hands out contentState itself, the same LiveData that state is mapped from.
     */
    override fun getLifecycleOwner(): MutableLiveData<Any> = contentState

    override fun onRefresh() {
        throw UnsupportedOperationException()
    }

    override fun loadFirstPage() {
        // hasNext is cleared before the request, so calls made while a page is in flight return at
        // once. It becomes true again only if the pagination returned with a page says so.
        if (!pagination.hasNext) return
        else pagination.hasNext = false
        // Page 1 shows full loading and later pages only the indicator. Both make state true.
        contentState.value = if (pagination.page == 1) UiLoading<Any>() else UiLoadingIndicator<Any>()
        viewModelScope.launch {
            repository(pagination)
                .onSuccess {
                    contentState.value = UiSuccess(it)
                    (it as? PagedSeriesList)?.let { page ->
                        items.addAll(page.series)
                        pagination = page.pagination
                        // toList publishes a snapshot, so observers receive a new list rather than
                        // the mutable items.
                        seriesList.value = items.toList()
                    }
                }
                .onFailure { contentState.value = UiError<Any>(it) }
        }
    }

    /**
     * Sends a dialog event carrying the screen name as entry_path and the series' refId as xref.
     */
    override fun onSeriesSelected(series: Series, position: Int) {
        val seriesId = series.id
        dialogEvent.value = Event(
            ActionToSeries(
                eventPairsOf(
                    Pair("entry_path", Screen.FAVE_GENRE_RECOMMENDATIONS.screenName),
                    Pair("xref", series.refId),
                ), seriesId
            )
        )
    }
}
