/*
 * Loads a series landing and turns each result into a view state sent on the effect channel.
 * loadSeries collects the repository flow in viewModelScope. Each emission sends a LOADED state
 * with its data and title. A failure sends an error state whose paging state comes from the error
 * code, together with a retry action. reduce merges every new state into the previous one, keeping
 * the list and title when the new state has none.
 */
package app.zaltanix

import androidx.lifecycle.viewModelScope
import app.coroutines.RepositoryAction
import app.landing.ZaltaNixParams
import com.lantania.data.TapasError
import com.lantania.exception.TapasException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.ui.base2.ErrorInfo
import app.ui.base2.StatefulViewModel

class SeriesLandingViewModel @Inject constructor(
    val repository: RepositoryAction
) : StatefulViewModel<SeriesLandingViewState>(SeriesLandingViewState(uiState = PagingState.LOADING)) {

    override fun reduce(
        previous: SeriesLandingViewState,
        current: SeriesLandingViewState
    ): SeriesLandingViewState {
        // The list and title carry over when null, while uiState and errorInfo always come from
        // current. So an error keeps the shown list, and the next success clears errorInfo.
        return current.run {
            val newData =
                if (dataList == null) previous.dataList else dataList
            SeriesLandingViewState(
                uiState = uiState,
                dataList = newData,
                title = title ?: previous.title,
                errorInfo = errorInfo
            )
        }
    }


    fun loadSeries(seriesId: Long, refresh: Boolean, clearData: Boolean) {
        viewModelScope.launch {
            // Each call starts a new coroutine. Calls that overlap are not cancelled here.
            repository.run(
                params = ZaltaNixParams(seriesId, refresh, clearData) // Java: (zaltaNixId, forceLoad, moreLoad)
            ).catch { throwable ->
                val error = (throwable as? TapasException)?.error ?: TapasError.oops()
                // map the server error code to a paging state
                val uiState = when (error.code) {
                    // A non-TapasException falls back to TapasError.oops() and is mapped by that
                    // error's code. For example, code 30 gives ERROR_NO_MORE_DATA, 100 gives
                    // ERROR_MORE_LOAD_RUNNING, and any other code gives ERROR.
                    30 -> PagingState.ERROR_NO_MORE_DATA
                    100 -> PagingState.ERROR_MORE_LOAD_RUNNING
                    else -> PagingState.ERROR
                }
                // retryAction calls loadSeries again with the same seriesId, refresh and
                // clearData.
                effectChannel.send(
                    SeriesLandingViewState(
                        uiState = uiState,
                        errorInfo = ErrorInfo(
                            throwable,
                            retryAction = { loadSeries(seriesId, refresh, clearData) },
                            errorCode = error.code,
                            errorMessage = error.message
                        )
                    )
                )
            }.collect {
                // PagingState has no END_OF_LIST/IDLE: a last page and one with more to come are
                // both LOADED (the screen draws LOADED; a more load past the end fails with 30).
                val uiState = PagingState.LOADED
                val title = it.title

                // errorInfo is left null here, so through reduce a success clears any earlier
                // error.
                effectChannel.send(
                    SeriesLandingViewState(
                        uiState = uiState,
                        dataList = it.data,
                        title = title
                    )
                )
            }
        }
    }
}
