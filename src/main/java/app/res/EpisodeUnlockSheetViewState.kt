/*
 * Holds the unlock sheet's balance, earning status and error; getState reports only the error.
 */
package app.res

import com.lantania.model.ads.EarningStatus
import app.ui.base2.ErrorInfo
import app.ui.base2.StateProvider

data class EpisodeUnlockSheetViewState(
    val balance: Int = 0,
    val earningStatus: EarningStatus? = null,
    val errorInfo: ErrorInfo? = null
) : StateProvider {
    override fun getState(): ErrorInfo? = errorInfo
}
