package app.events

import app.resources5.FlowTransformer
import app.resources5.InkBalanceManager
import com.lantania.model.purchase.InkBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The user's ink balance as a flow, started by a trigger: kind 0 follows the current balance,
 * any other kind the balances that the manager publishes.
 */
class UserBalanceStateProvider(
    val balanceManager: InkBalanceManager,
    val kind: Int,
) : FlowTransformer<Unit, InkBalance>() {

    override fun createFlow(params: Unit): Flow<InkBalance> =
        if (kind == 0) balanceManager.inkBalance else balanceManager.balanceEvents

    /** Same as trigger. */
    val params: MutableSharedFlow<Unit> get() = trigger

    /** Same as flow. */
    val balance: Flow<InkBalance> get() = flow

    operator fun invoke(params: Unit) {
        trigger.tryEmit(params)
    }
}
