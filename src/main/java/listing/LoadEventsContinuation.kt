/*
 * Loads event list pages from the repository and posts each result to effectChannel as an
 * EventListViewState. A first-page failure retries through loadEventsIfNeeded, and a next-page
 * failure retries through scrolledToBottom.
 */
package listing

import app.ui.base2.ErrorInfo
import com.lantania.data.TapasError
import com.lantania.exception.TapasException
import com.lantania.model.layout.CommonContent
import listing.PagingState.ERROR
import listing.PagingState.ERROR_MORE_LOAD_RUNNING
import listing.PagingState.ERROR_NO_MORE_DATA
import listing.PagingState.LOADED
import loader.LoadParams

@Suppress("UNCHECKED_CAST")
internal suspend fun EventListViewModel.loadEventsForced() {
    // On failure, no error code or message is read; ErrorInfo holds only the throwable and a retry
    // that relaunches this load.
    repository(LoadParams(true, false)).fold(
        onSuccess = {
            effectChannel.send(EventListViewState(uiState = LOADED, dataList = it as List<CommonContent>))
        },
        onFailure = {
            effectChannel.send(
                EventListViewState(
                    uiState = ERROR, errorInfo = ErrorInfo(
                        e = it,
                        retryAction = ::loadEventsIfNeeded,
                    )
                )
            )
        }
    )
}

@Suppress("UNCHECKED_CAST")
internal suspend fun EventListViewModel.loadMoreEvents() {
    repository(LoadParams(false, true)).fold(
        onSuccess = {
            effectChannel.send(
                EventListViewState(
                    uiState = LOADED,
                    dataList = it as List<CommonContent>
                )
            )
        },
        onFailure = {
            val error = (it as? TapasException)?.error ?: TapasError.oops()
            effectChannel.send(
                EventListViewState(
                    uiState = when (error.code) {
                        // Code 100 yields ERROR_MORE_LOAD_RUNNING, 30 yields ERROR_NO_MORE_DATA,
                        // and any other code yields plain ERROR.
                        100 -> ERROR_MORE_LOAD_RUNNING
                        30 -> ERROR_NO_MORE_DATA
                        else -> ERROR
                    },
                    errorInfo = ErrorInfo(
                        errorCode = error.code,
                        errorMessage = error.message,
                        e = it,
                        retryAction = ::scrolledToBottom,
                    )
                )
            )
        }
    )
}
