package announcement

import com.lantania.model.ads.GotInkType

/**
 * What the got-ink dialog shows (MainActivity.showGotInkDialog puts each field in the dialog's
 * arguments): the kind of reward, its amount, whether it is a bonus, an optional text, and the
 * balance with whether to show it.
 */
data class GotInkParameter(
    val type: GotInkType,
    val amount: Int,
    val bonus: Boolean = false,
    val text: String? = null,
    val balance: Int = 0,
    val isBalanceVisible: Boolean = false,
)
