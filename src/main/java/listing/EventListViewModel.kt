package listing

import app.coroutines.RepositoryUseCase
import app.ui.base2.StatefulViewModel
import loader.LoadParams

internal class EventListViewModel(
    val repository: RepositoryUseCase<LoadParams, List<BaseCommonContent>>,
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
}
