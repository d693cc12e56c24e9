/*
 * Holds one series landing screen state: a paging state, an optional content list, an optional
 * title and optional error info. A null list or title means "keep the previous one" when
 * SeriesLandingViewModel.reduce merges states.
 */
package app.zaltanix

import com.lantania.model.layout.CommonContent
import app.ui.base2.ErrorInfo
import app.ui.base2.StateProvider

data class SeriesLandingViewState(
    val uiState: PagingState,
    val dataList: MutableList<CommonContent>? = null,
    val title: String? = null,
    val errorInfo: ErrorInfo? = null
) : StateProvider {
    /**
     * The error info is what StateProvider consumers receive.
     */
    override fun getState(): ErrorInfo? = errorInfo

    override fun toString(): String =
        "SeriesZaltaNixViewState(uiState=$uiState, dataList=$dataList, title=$title, errorInfo=$errorInfo)"
}
