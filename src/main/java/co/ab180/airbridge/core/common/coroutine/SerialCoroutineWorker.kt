/*
 * Runs queued blocks one at a time in submission order. launch returns a Job at once and queues
 * the block. A processor coroutine started at construction drains the unlimited channel and waits
 * for each block before taking the next.
 */
package co.ab180.airbridge.core.common.coroutine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SerialCoroutineWorker(
    tag: String,
    parentScope: CoroutineScope? = null
) : CoroutineWorker(tag, parentScope) {

    data class WorkItem(val block: suspend CoroutineScope.() -> Unit, val job: Job)

    private val queue = Channel<WorkItem>(Channel.UNLIMITED)
    private var processorJob: Job? = null

    init {
        startProcessorJob()
    }

    private fun startProcessorJob() {
        processorJob = getScope().launch {
            for (workItem in queue) {
                if (workItem.job.isCancelled) {
                    continue
                }
                // The block's coroutine is a child of the item's Job, so cancelling the returned
                // Job cancels the block.
                val job = launch(workItem.job) { workItem.block(this) }
                // Failures while waiting are ignored so the queue keeps running.
                runCatching { job.join() }
            }
        }
    }

    override fun dealloc() {
        queue.cancel()
        super.dealloc()
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        val item = WorkItem(
            block = block,
            job = Job(getScope().coroutineContext[Job])
        )
        // An unlimited channel rejects a send only after it is closed, so this branch runs only
        // after dealloc.
        if (queue.trySend(item).isClosed) {
            item.job.cancel(CancellationException("Worker is shutting down."))
        }
        return item.job
    }
}
