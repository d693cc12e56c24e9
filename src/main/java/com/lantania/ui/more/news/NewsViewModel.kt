/*
 * Loads news page by page from the repository into a shared items list and reports each step
 * through loadingState. loadMore and onRefresh each launch loadNews, which picks a loading state,
 * requests the current page and then appends to or keeps the items.
 */
package com.lantania.ui.more.news

import androidx.lifecycle.a1_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.PagedListViewModel
import com.bumptech.glide.d_2
import com.lantania.model.Pagination
import com.lantania.ui.widget.ListUiState
import domain.AnalyticsTracker
import domain.NewsParams
import kotlinx.coroutines.launch
import loadstate.InitialLoading
import loadstate.LoadState
import loadstate.Loaded
import loadstate.LoadingMore
import loadstate.Refreshing
import mappers.StateMapper
import repository.NotificationSettingsRepository

class NewsViewModel(
    val newsRepository: NotificationSettingsRepository,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel(), PagedListViewModel {

    override var pagination = Pagination()
    override val items = ArrayList<Any>()
    val loadingState = i0_2<LoadState>()

    override val uiState: f0_2<ListUiState>
        get() = throw NullPointerException()

    init {
        a1_2.l(loadingState, StateMapper(16))
        a1_2.l(loadingState, StateMapper(17))
        viewModelScope.launch { loadNews(false) }
    }

    private suspend fun loadNews(isRefresh: Boolean) {
        // A refresh on any page shows Refreshing; otherwise page 1 shows InitialLoading and later
        // pages show LoadingMore.
        loadingState.k(
            if (isRefresh) Refreshing()
            else if (pagination.page == 1) InitialLoading()
            else LoadingMore()
        )
        newsRepository.getNews(NewsParams(pagination.page, pagination.since))
            .onSuccess { data ->
                pagination = data.pagination
                // Pagination was just replaced with the one returned, which decides whether the
                // next loadMore is allowed.
                items.addAll(data.data)
                loadingState.k(Loaded(items))
            }
            .onFailure { e ->
                loadingState.k(Loaded(items))
                // On failure the items loaded so far are kept and reported as Loaded before the
                // toast.
                toastEvent.k(BaseViewModel.toToastMessage(e))
            }
    }

    override fun loadMore() {
        if (pagination.hasNext) {
            // Clearing hasNext before launching blocks a second request while one is in flight;
            // after a failure it stays false, so only onRefresh resumes loading.
            pagination.hasNext = false
            viewModelScope.launch { loadNews(false) }
        }
    }

    override fun onRefresh() {
        // Resetting before launch means loadNews reads the fresh Pagination and appends to an
        // empty list.
        pagination = Pagination()
        items.clear()
        viewModelScope.launch { loadNews(true) }
    }

    override fun toUiState(state: LoadState): ListUiState {
        return d_2.R(state)
    }
}
