/*
 * Loads pages from the repository into the inherited items list and publishes that list through a
 * LiveData. The use case's flow is collected eagerly in viewModelScope, and each value it emits
 * runs onRefresh. onRefresh cancels any running load, resets the pagination and the list, and then
 * starts loadFirstPage. Each load adopts the pagination returned with its page, and failures go
 * through handleError.
 */
package app.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.auth.SessionState
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.ui.widget.StatusInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.resources2.EmptyStates
import app.resources2.ListViewModel
import app.resources2.ScreenIndex
import app.coroutines.RepositoryUseCase
import app.events.ObservationUseCase

class PagedViewModel(private val repository: RepositoryUseCase, useCase: ObservationUseCase) :
    ListViewModel(ScreenIndex(1)), CommentViewModel {
    /**
     * Holds the most recent load so that onRefresh can cancel it before clearing items; otherwise
     * a stale page could be appended after the reset.
     */
    private var loadJob: Job? = null

    // Refreshes the list whenever the session state changes.
    private val stateFlow =
        useCase.flow
            .onEach { onRefresh() }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SessionState.Unauthorized
            )
    private val liveData = MutableLiveData<Any>()
    /**
     * Exposes the mutable holder as read-only LiveData; each successful load sets the same items
     * list instance again.
     */
    override fun getLifecycleOwner(): LiveData<Any> = liveData
    override fun getErrorState(): StatusInfo = EmptyStates.emptyComments

    init {
        // Fires the use case's trigger once at construction; the Boolean returned by tryEmit is
        // ignored.
        useCase.trigger.tryEmit(Unit)
    }

    override fun onRefresh() {
        // The order matters: cancel first, then reset pagination and items, so the new load starts
        // from a fresh Pagination with an empty list.
        loadJob?.cancel()
        pagination = Pagination()
        items.clear()
        loadFirstPage()
    }

    override fun loadFirstPage() {
        loadJob = viewModelScope.launch {
            // The page that pagination points at: its rows go into items and its pagination
            // replaces ours; a failure goes to the error event, and an empty first page shows the
            // list's empty state.
            (repository.doWork(pagination) as Result<*>)
                .onSuccess { page ->
                    page as PagedData<*>
                    // Adopting the page's own pagination lets the next call to loadFirstPage
                    // continue from where this page ended.
                    pagination = page.pagination
                    items.addAll(page.data.filterNotNull())
                    liveData.value = items
                }
                .onFailure {
                    handleError(it)
                    // handleError still runs first; only a NoSuchElementException additionally
                    // sets the empty state.
                    if (it is NoSuchElementException) emptyState.value = getErrorState()
                }
        }
    }
}
