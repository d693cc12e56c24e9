package app.events

import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider
import app.analytics2.UserAttribute
import app.resources5.InkBalanceManager
import app.resources5.SuspendingAction

/**
 * Syncs the user's ink balance through [inkBalanceManager]; when the sync brings a friend code
 * reward, the new balance goes to the analytics user properties ("ink_balance"). [kind] 0 is run
 * with [EntryPathParams] (the main screen), 1 with Unit (menu, ink shop, transaction lists); other
 * params throw ClassCastException.
 */
class UserBalanceAction(
    private val inkBalanceManager: InkBalanceManager,
    private val analyticsHelper: AnalyticsHelper,
    private val kind: Int,
) : SuspendingAction() {

    override suspend fun execute(value: Any?) {
        if (kind == 0) value as EntryPathParams else value as Unit
        inkBalanceManager.syncInkBalance { balance ->
            val data = listOf("ink_balance" to balance.total)
            analyticsHelper.identifyUser(
                UserAttribute(AnalyticsProvider.BRAZE, data),
                UserAttribute(AnalyticsProvider.AMPLITUDE, data),
            )
        }
    }
}
