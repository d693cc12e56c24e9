package listing

import androidx.lifecycle.viewModelScope
import app.coroutines.RepositoryUseCase
import app.ui.base2.StatefulViewModel
import kotlinx.coroutines.launch

class EventListViewModel(
    val repository: RepositoryUseCase,
) : StatefulViewModel<EventListViewState>(EventListViewState(PagingState.LOADING)) {
    
    /**
     * A null dataList keeps the previous list, so error states still show loaded items; errorInfo
     * is always replaced, clearing it on success.
     */
    override fun reduce(
        previous: EventListViewState,
        current: EventListViewState
    ) = previous.copy(
        uiState = current.uiState,
        dataList = current.dataList ?: previous.dataList,
        errorInfo = current.errorInfo
    )

    /** The first page: EventListFragment runs it when its view is set up. */
    suspend fun loadEvents() = loadEventsForced()

    /** The retry of a failed first page. */
    fun loadEventsIfNeeded() {
        viewModelScope.launch { loadEventsForced() }
    }

    /** The next page, when the list reaches its end; also the retry of a failed one. */
    fun scrolledToBottom() {
        viewModelScope.launch { loadMoreEvents() }
    }
}
