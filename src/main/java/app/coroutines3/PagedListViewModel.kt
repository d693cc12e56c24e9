/*
 * Loads a paged list through RepositoryUseCase and publishes the collected items through pageState
 * as UiState values. Each fetch remembers the Pagination object it started with. Its result is
 * applied only while that same object is still current, so onRefresh can reset paging without
 * stale replies mixing in.
 */
package app.coroutines3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutines.RepositoryUseCase
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiRefreshing
import app.di.UiState
import app.di.UiSuccess
import app.params.RepositoryTask
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.base2.PaginatedView
import app.ui.base2.TrackingViewModel

class PagedListViewModel @Inject constructor(
    val repository: RepositoryUseCase,
    val source: RepositoryTask,
) : TrackingViewModel(0), PaginatedView {
    override var pagination: Pagination = Pagination()
    override val items: ArrayList<Any> = ArrayList()
    val pageState = MutableLiveData<UiState<List<Any>>>()

    override fun getLifecycleOwner(): MutableLiveData<UiState<List<Any>>> = pageState

    init {
        pageState.map { it is UiLoading }
        pageState.map { it is UiLoadingIndicator }
        viewModelScope.launch {
            pageState.value = UiLoading()
            fetchPage(isRefresh = false)
        }
    }

    private suspend fun fetchPage(isRefresh: Boolean) {
        // Refresh takes priority: a refresh shows UiRefreshing even on page 1, a normal load of
        // page 1 shows UiLoading, and any later page shows UiLoadingIndicator.
        pageState.value = when {
            isRefresh -> UiRefreshing()
            pagination.page == 1 -> UiLoading()
            else -> UiLoadingIndicator()
        }
        val requested = pagination
        repository(requested).onSuccess { result ->
            if (pagination !== requested) return@onSuccess
            @Suppress("UNCHECKED_CAST") val it = result as PagedData<Any>
            pagination = it.pagination
            items.addAll(it.data)
            pageState.value = UiSuccess(items)
        }.onFailure {
            if (pagination !== requested) return@onFailure
            // On failure, the loaded items stay published and the error goes out separately
            // through errorEvent.
            pageState.value = UiSuccess(items)
            errorEvent.value = TrackingViewModel.toErrorEvent(it)
        }
    }

    override fun loadFirstPage() {
        if (pagination.hasNext) {
            // Clearing hasNext before launching stops repeat calls from starting a second fetch;
            // only a successful reply restores it, through the returned pagination.
            pagination.hasNext = false
            viewModelScope.launch {
                pageState.value = UiLoadingIndicator()
                fetchPage(isRefresh = false)
            }
        }
    }

    override fun onRefresh() {
        // A fresh Pagination object both restarts paging and makes any reply still in flight fail
        // the identity check.
        pagination = Pagination()
        items.clear()
        viewModelScope.launch {
            fetchPage(isRefresh = true)
        }
    }
}
