/*
 * Screen state for the event list; its error info is what StateProvider reports as the state.
 */
package listing

import app.ui.base2.ErrorInfo
import app.ui.base2.StateProvider
import com.lantania.model.layout.CommonContent

data class EventListViewState(
    val uiState: PagingState,
    val dataList: List<CommonContent>? = null,
    val errorInfo: ErrorInfo? = null,
) : StateProvider {
    override fun getState(): ErrorInfo? = errorInfo
}
