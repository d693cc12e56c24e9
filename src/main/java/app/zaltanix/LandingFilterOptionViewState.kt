/*
 * Holds the landing filter screen's load state, optional filter options and optional error, and
 * reports the error as its state.
 */
package app.zaltanix

import com.lantania.model.layout.CommonContent
import app.ui.base2.ErrorInfo
import app.ui.base2.StateProvider

data class LandingFilterOptionViewState(
    val uiState: LoadState,
    val filterOptionContainer: CommonContent.FilterOptionContainer? = null,
    val errorInfo: ErrorInfo? = null
) : StateProvider {
    override fun getState(): ErrorInfo? = errorInfo
}
