package app.billing

import events.BillingEventCollector
import kotlinx.coroutines.CoroutineScope

class ConnectionMonitorTask(
    private val manager: BillingManager,
    private val taskType: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (taskType) {
            // Collecting a shared flow never completes normally.
            0 -> manager.eventChannel.collect(BillingEventCollector(manager))
            else -> {
                // A nonzero retryDelay is the creditId of the request in progress: its stored row is
                // removed once, then reset to 0 so later runs skip it.
                if (manager.retryDelay != 0L) {
                    manager.store.updateCredit(manager.retryDelay)
                    manager.retryDelay = 0L
                }
            }
        }
    }
}
