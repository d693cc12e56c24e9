package app.billing

import events.BillingEventCollector
import kotlinx.coroutines.CoroutineScope

class ConnectionMonitorTask(
    private val manager: BillingManager,
    private val taskType: Int
) {
    private suspend fun run(scope: CoroutineScope) {
        when (taskType) {
            // Collecting a shared flow never completes normally.
            0 -> manager.eventChannel.collect(BillingEventCollector(manager, 1))
            else -> {
                // A nonzero retryDelay is waited out once, then reset to 0 so later runs skip the
                // wait.
                if (manager.retryDelay != 0L) {
                    manager.store.delay(manager.retryDelay)
                    manager.retryDelay = 0L
                }
            }
        }
    }
}
