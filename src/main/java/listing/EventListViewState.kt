package listing

import app.ui.base2.DataUiState
import app.ui.base2.ErrorInfo

/**
 * For reduce, a null dataList means keep the previous list, not an empty one.
 */
internal data class EventListViewState(
    val uiState: PagingState,
    val dataList: List<BaseCommonContent>? = null,
    override val errorInfo: ErrorInfo? = null,
) : DataUiState
