/*
 * Holds the paged transaction list, its cursor and the load state the fragment observes.
 * loadFirstPage guards against overlapping requests through pagination.hasNext, posts a loading
 * state and launches fetchPage, which fills items and replaces pagination; onRefresh resets both
 * to start over. It also exposes the session state and forwards the balance state provider's
 * emissions to the adapter as events.
 */
package pagedlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantania.auth.SessionState
import com.lantania.model.Pagination
import com.lantania.ui.widget.StatusInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.base2.PaginatedView
import app.ui.base2.TrackingViewModel
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiError
import app.res2.TransactionStatuses
import app.di.UiState
import app.events.ObservationUseCase
import app.events.TransactionAction
import app.events.UserBalanceAction
import app.events.UserBalanceStateProvider

class PagedListViewModel @Inject constructor(
    val repository: TransactionAction,
    val dataSource: UserBalanceAction,
    observation: ObservationUseCase,
    stateProvider: UserBalanceStateProvider,
) : TrackingViewModel(), PaginatedView {

    override var pagination = Pagination()
    /**
     * Started eagerly, so the value is kept current from construction on for the fragment's check
     * on resume.
     */
    val sessionState = observation.flow.stateIn(
        viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized
    )
    /**
     * Shared with fetchPage, which clears and appends to this same list; the fragment submits
     * copies of it.
     */
    override val items = ArrayList<Any>()
    val loadState = MutableLiveData<UiState<Any>>()
    @JvmField
    val refreshing = MutableLiveData<Boolean>()

    /**
     * The status layout's state: loading while the first page loads; the ink list's empty state
     * when the first page came empty (fetchPage posts that as a NoSuchElementException error).
     */
    @JvmField
    val isDataLoading = loadState.map { state ->
        when {
            state is UiLoading<*> -> StatusInfo.LOADING
            state is UiError<*> && state.throwable is NoSuchElementException -> TransactionStatuses.inkStatus
            else -> null
        }
    }
    val events = MutableLiveData<Any>()

    override fun getLifecycleOwner(): MutableLiveData<UiState<Any>> = loadState

    /**
     * Starts the session observation and the balance provider at construction; every value the
     * provider emits is forwarded to events for the adapter.
     */
    init {
        observation.trigger.tryEmit(Unit)
        viewModelScope.launch {
            stateProvider.flow.collect { events.value = it }
        }
        stateProvider(Unit)
    }

    override fun loadFirstPage() {
        // Clearing hasNext before launching blocks a second request until fetchPage stores a new
        // pagination; a failed fetch leaves it cleared until onRefresh.
        if (!pagination.hasNext) return
        pagination.hasNext = false
        // Nothing is posted if the status view already shows full-screen loading; otherwise a
        // first page (since 0) shows full-screen loading and later pages a smaller indicator.
        if (isDataLoading.value != StatusInfo.LOADING) {
            val state =
                if (pagination.since == 0L) {
                    // first page
                    UiLoading<Any>()
                } else {
                    // after first page
                    UiLoadingIndicator<Any>()
                }
            loadState.value = state
        }
        viewModelScope.launch {
            fetchPage()
        }
    }

    override fun onRefresh() {
        // Clears the refreshing flag, then drops the cursor and all items, so fetchPage takes its
        // since-0 path and rebuilds the list with its header.
        refreshing.value = false
        pagination = Pagination()
        items.clear()
        loadFirstPage()
    }
}
