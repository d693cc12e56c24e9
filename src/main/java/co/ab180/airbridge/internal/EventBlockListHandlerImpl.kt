/*
 * Runs a retried background attempt on a worker coroutine: each attempt calls cache.flush(), and
 * each failure stores the new failure count in cache.lastForegroundTime, then waits the policy's
 * delay before looping. start() launches a run only when cache.backgroundedTimestamp is positive.
 * onNewSession() and onResponseOutdated() also launch runs. stop() cancels the worker and close()
 * deallocates it.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.core.common.coroutine.SingleCoroutineWorker
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.core.common.extension.instanceToHex
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.core.common.network.NetworkRetryPolicy
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

internal class EventBlockListHandlerImpl(
    private val qualifierName: String,
    private val worker: SingleCoroutineWorker = SingleCoroutineWorker("event-block-list-runner")
) : EventBlockListHandler {

    /**
     * Resolved under qualifierName, the same key used to pick the log tree.
     */
    private val cache by DebrisComponent.inject<SdkCore>(named(qualifierName))

    private fun fetchEventBlockList() {
        worker.launch {
            // Restore the backoff state from the persisted failure count
            val retry = NetworkRetryPolicy().apply {
                // The stored Long is truncated to Int and replayed into a fresh policy. For
                // example, a stored 3 makes three failed() calls before the first attempt.
                val pastFailedCount = cache.backgroundedTimestamp.toInt()
                repeat(pastFailedCount) {
                    failed()
                }
            }

            while (isActive) {
                try {
                    cache.flush()
                    // Reset the counter
                    cache.lastForegroundTime = 0L
                    return@launch
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    scheduleRetry(retry, e)
                }
            }
        }
    }

    override fun start() {
        AbTimber.getTree(qualifierName).v("EventBlockListHandler(${this.instanceToHex()})#start")
        if (cache.backgroundedTimestamp > 0L) {
            AbTimber.getTree(qualifierName).d("Fetching event block list: reason={retry resume}")
            fetchEventBlockList()
        }
    }

    override fun close() {
        worker.dealloc()
    }

    override fun onNewSession() {
        // Fetches only when tracking or a session is active.
        if (!cache.isTracking && !cache.isSessionActive) return
        AbTimber.getTree(qualifierName).d("Fetching event block list: reason={new session}")
        fetchEventBlockList()
    }

    override fun onResponseOutdated() {
        AbTimber.getTree(qualifierName).d("Fetching event block list: reason={response header outdated}")
        fetchEventBlockList()
    }

    override fun stop() {
        AbTimber.getTree(qualifierName).v("EventBlockListHandler(${this.instanceToHex()})#stop")
        worker.cancel()
    }

    private suspend fun scheduleRetry(policy: NetworkRetryPolicy, cause: Throwable) {
        val failedCount = policy.failed()
        // The count is written before the delay, so it is kept if the wait is cancelled.
        cache.lastForegroundTime = failedCount.toLong()
        val delayInMillis = policy.getDelayInMillis()
        AbTimber.getTree(qualifierName).i(cause, "Fetching event block list, retry in ${delayInMillis}ms (count=$failedCount)")
        // A cancellation thrown here propagates out of the catch block and ends the loop.
        delay(delayInMillis)
    }
}
