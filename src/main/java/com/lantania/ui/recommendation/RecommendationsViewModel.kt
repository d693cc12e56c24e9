/*
 * Pages through recommended series: loadNextPage fetches one page at a time from the repository,
 * appends its series to items and publishes the page state, from which footerState is derived. The
 * first page is requested at construction. Tapping a series navigates to it with entry-path and
 * xref tracking pairs. Refresh is not supported and throws.
 */
package com.lantania.ui.recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.d_2
import com.lantania.analytics.Screen
import com.lantania.data.onError
import com.lantania.data.onSuccess
import com.lantania.model.Pagination
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.FooterItem
import com.lantania.util.Event

import kotlinx.coroutines.launch

import paging.ErrorState
import paging.LoadingMoreState
import paging.LoadingState
import paging.PageState
import paging.SuccessState

import recommendation.ActionToSeries

import repository.RecommendationRepository

import series.SeriesItemListener

import viewmodel.BaseViewModel
import viewmodel.PagingViewModel

class RecommendationsViewModel(private val recommendationRepository: RecommendationRepository) :
    BaseViewModel(), PagingViewModel, SeriesItemListener {

    override val items = ArrayList<Series>()
    override var pagination = Pagination()
    val pageSource = MutableLiveData<PageState>()
    /**
     * Recomputed through toFooter for every new page state.
     */
    val footerState: LiveData<FooterItem> =
        pageSource.map { pageRequest ->
            toFooter(pageRequest)
        }

    init {
        loadNextPage()
    }

    override fun onSeriesClicked(series: Series, i: Int) {
        navigateToDirection.value = Event(
            ActionToSeries(
                series.id,
                eventPairsOf(
                    "entry_path" to Screen.FAVE_GENRE_RECOMMENDATIONS.screenName,
                    "xref" to series.refId
                )
            )
        )
    }

    override fun onRefresh() {
        throw UnsupportedOperationException()
    }

    override fun loadNextPage() {
        if (pagination.hasNext) {
            // hasNext is cleared before the request so that repeated calls during a load are
            // ignored; only a successful response restores it from the returned pagination, so
            // after an error later calls do nothing.
            pagination.hasNext = false
            // Page 1 shows the full loading state, and any later page shows the load-more state.
            pageSource.value = if (pagination.page == 1) LoadingState() else LoadingMoreState()
            viewModelScope.launch {
                recommendationRepository.loadRecommendations(pagination)
                    .onSuccess { page ->
                        items.addAll(page.series)
                        pagination = page.pagination
                        // SuccessState carries the whole accumulated list, not just the new page.
                        pageSource.value = SuccessState(items)
                    }
                    .onError { pageSource.value = ErrorState(it) }
            }
        }
    }

    override fun toFooter(state: PageState): FooterItem = d_2.R(state)
}
