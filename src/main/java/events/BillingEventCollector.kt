package events

import app.billing.BillingManager
import app.billing.BillingStateResult
import app.billing.PurchaseState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each billing state the manager publishes to the callback bound to it, if it is still held.
 */
class BillingEventCollector(private val manager: BillingManager) : FlowCollector<BillingStateResult> {

    override suspend fun emit(value: BillingStateResult) {
        val callback = manager.callbackRef?.get() ?: return
        when (value.state) {
            PurchaseState.INITIALIZED -> callback.onConnected()
            PurchaseState.ERROR -> callback.onPurchaseFailed(value)
            else -> callback.onPurchaseUpdated(value)
        }
    }
}
