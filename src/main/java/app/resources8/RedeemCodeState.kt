/*
 * Immutable redeem screen state: loading, error, and whether the code was claimed.
 */
package app.resources8

import app.ui.base2.ErrorInfo
import app.ui.base2.LoadingState

data class RedeemCodeState(
    val loadingState: LoadingState,
    val errorInfo: ErrorInfo?,
    val isRedeemCodeClaimed: Boolean
)
